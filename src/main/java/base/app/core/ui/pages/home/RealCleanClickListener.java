/*
 * Starts the auto-clean screen from the layout's context when the tile is tapped.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;

/**
 * Home tile: opens the junk clean.
 */
public final class RealCleanClickListener implements View.OnClickListener {
    public final LinearLayout layout;

    public RealCleanClickListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // No extra is passed; the screen needs nothing more to start.
        Intent intent = new Intent(layout.getContext(), MireRiaAutoCleanActivity.class);
        layout.getContext().startActivity(intent);
    }
}
