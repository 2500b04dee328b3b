/*
 * Starts ProcessActivity from the layout's context with a type extra that picks the mode.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.obberio.hxyhzs.ui.main.process.ProcessActivity;

/**
 * Home tile: opens the Wi-Fi check (ProcessType.WIFI).
 */
public final class AssistClickListener implements View.OnClickListener {
    public final LinearLayout layout;

    public AssistClickListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(layout.getContext(), ProcessActivity.class);
        // ProcessActivity reads the integer "type" extra to choose its mode; the other home tiles
        // pass 0, 2, 4 and 6.
        intent.putExtra("type", 5);
        layout.getContext().startActivity(intent);
    }
}
