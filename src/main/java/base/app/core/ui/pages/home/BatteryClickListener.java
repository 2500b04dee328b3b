/*
 * Starts ProcessActivity with type 2 from the layout's context when the tile is tapped.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.obberio.hxyhzs.ui.main.process.ProcessActivity;

/**
 * Home tile: opens the battery optimisation (ProcessType.BATTARY).
 */
public final class BatteryClickListener implements View.OnClickListener {
    public final LinearLayout layout;

    public BatteryClickListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(layout.getContext(), ProcessActivity.class);
        // ProcessActivity picks its mode from this integer extra; each home tile passes its own
        // value.
        intent.putExtra("type", 2);
        layout.getContext().startActivity(intent);
    }
}
