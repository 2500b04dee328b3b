/*
 * Starts ProcessActivity with type 4 from the main fragment when the tile is tapped.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;

import com.obberio.hxyhzs.ui.main.homepage.MainFragment;
import com.obberio.hxyhzs.ui.main.process.ProcessActivity;

/**
 * Home tile: opens the security check (ProcessType.SAFE).
 */
public final class PokeClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public PokeClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), ProcessActivity.class);
        // ProcessActivity picks its mode from the "type" extra; the other tiles use 0, 2, 5 and 6.
        intent.putExtra("type", 4);
        fragment.startActivity(intent);
    }
}
