/*
 * Starts the about screen from the mine fragment when its entry is tapped.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;

import com.obberio.hxyhzs.ui.about.AboutWeActivity;
import com.obberio.hxyhzs.ui.main.homepage.MineFragment;

/**
 * Mine entry: opens the about screen.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public AboutClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Intent intent = new Intent(fragment.requireContext(), AboutWeActivity.class);
        fragment.startActivity(intent);
    }
}
