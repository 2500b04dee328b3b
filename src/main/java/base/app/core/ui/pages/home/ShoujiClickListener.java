/*
 * Starts the phone boost scan screen from the layout's context when the tile is tapped.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.obberio.hxyhzs.ui.phoneboost.PhoneBoostScanActivity;

/**
 * Home tile: opens the phone boost.
 */
public final class ShoujiClickListener implements View.OnClickListener {
    public final LinearLayout layout;

    public ShoujiClickListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // No extras: the scan screen starts with nothing passed to it.
        Intent intent = new Intent(layout.getContext(), PhoneBoostScanActivity.class);
        layout.getContext().startActivity(intent);
    }
}
