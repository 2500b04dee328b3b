/*
 * Turns the platform's latest scan results into WifiInfo2 entries kept in one shared list,
 * reloading it once at construction and again on every scan-results broadcast. Listeners from
 * ListenerRegistry are called only after that reload, so a listener that reads wifis already sees
 * the new networks.
 */
package shared.wifi.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.ui.observer.ListChangeListener;
import app.ui.observer.ListenerRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the WifiManager and the networks of its last scan; each scan-results broadcast refreshes
 * them and tells the registered listeners.
 */
public final class WifiManagerWrapper {
    public static WifiManagerWrapper instance;

    public final WifiManager wifiManager;
    public final List<WifiInfo2> wifis = new ArrayList<>();

    public WifiManagerWrapper(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Filled here so that wifis reflects what the manager already holds before the first
        // broadcast arrives.
        loadScanResults();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The flag reads false when the scan produced no fresh results; the list is still
                // reloaded, so it then holds whatever the manager last returned.
                boolean success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
                loadScanResults();
                // Iterates a copy, so a listener that adds or removes itself inside its callback
                // does not change the list being walked.
                for (ListChangeListener listener : new ArrayList<>(ListenerRegistry.listeners)) {
                    if (success) {
                        listener.onScanSucceeded();
                    } else {
                        listener.onScanFailed();
                    }
                }
            }
        }, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    /**
     * Refreshes wifis in place, so that adapters holding it see the new networks.
     */
    private void loadScanResults() {
        List<ScanResult> results = wifiManager.getScanResults();
        // Cleared even when results is null, which leaves an empty list rather than the previous
        // networks.
        wifis.clear();
        if (results != null) {
            for (ScanResult result : results) {
                wifis.add(new WifiInfo2(result));
            }
        }
    }
}
