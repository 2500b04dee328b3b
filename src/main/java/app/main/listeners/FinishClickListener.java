/*
 * Click handler that closes the text screen it was built with by calling finish on it; the clicked
 * view is not used.
 */
package app.main.listeners;

import android.view.View;

import com.obberio.hxyhzs.ui.main.activity.TextActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final TextActivity activity;

    public FinishClickListener(final TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final TextActivity activity = this.activity;
        activity.finish();
    }
}
