/*
 * Finishes the ProcessActivity it was built with on any click, whichever view fired it, and keeps
 * a reference to that activity while the listener is alive.
 */
package shared.app.core.ui.main.process;

import android.view.View;

import com.obberio.hxyhzs.ui.main.process.ProcessActivity;

/**
 * Closes the process screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public BackClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
