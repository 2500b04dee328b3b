/*
 * Starts the CPU scan screen from the layout's context when the tile is tapped.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.obberio.hxyhzs.ui.tallarix.CpuScanActivity;

/**
 * Home tile: opens the CPU cooler.
 */
public final class WeixiuClickListener implements View.OnClickListener {
    public final LinearLayout layout;

    public WeixiuClickListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is passed; the scan screen starts without extras.
        Intent intent = new Intent(layout.getContext(), CpuScanActivity.class);
        layout.getContext().startActivity(intent);
    }
}
