package base.app.core.ui.pages.home;

import com.obberio.hxyhzs.ui.main.homepage.MainFragment;

/**
 * Checks the scan list again once the scan has had time to deliver results.
 */
public final class DelayedScanCheck implements Runnable {
    public final MainFragment fragment;

    public DelayedScanCheck(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The list is shown only when the scan found at least one network; otherwise nothing
        // happens.
        if (fragment.wifiManager != null && fragment.wifiManager.wifis.size() > 0) {
            fragment.showWifiList();
        }
    }
}
