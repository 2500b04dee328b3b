/*
 * Starts the unregister screen from the mine fragment when the entry is tapped.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;

import com.obberio.hxyhzs.ui.main.activity.UnregisterActivity;
import com.obberio.hxyhzs.ui.main.homepage.MineFragment;

/**
 * Mine entry: opens the revoke screen.
 */
public final class RevokeClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public RevokeClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Intent intent = new Intent(fragment.requireContext(), UnregisterActivity.class);
        fragment.startActivity(intent);
    }
}
