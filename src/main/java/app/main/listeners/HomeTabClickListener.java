/*
 * Click handler that calls showHomePage on the main screen it was built with; the clicked view is
 * not used.
 */
package app.main.listeners;

import android.view.View;

import com.obberio.hxyhzs.ui.main.activity.MainActivity;

public final class HomeTabClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public HomeTabClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final MainActivity activity = this.activity;
        activity.showHomePage();
    }
}
