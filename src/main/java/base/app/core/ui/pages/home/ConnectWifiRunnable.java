/*
 * Adds the chosen network to the system as one with no key, then asks the system to join it.
 */
package base.app.core.ui.pages.home;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.obberio.hxyhzs.ui.main.homepage.MainFragment;

import shared.wifi.scan.WifiInfo2;

/**
 * Connects to the tapped network, as an open network, through WifiManager.
 */
public final class ConnectWifiRunnable implements Runnable {
    public final MainFragment fragment;
    public final WifiInfo2 wifiInfo;

    public ConnectWifiRunnable(MainFragment fragment, WifiInfo2 wifiInfo) {
        this.fragment = fragment;
        this.wifiInfo = wifiInfo;
    }

    @Override
    public final void run() {
        // Without the fragment's wrapper there is nothing to connect through, so the run does
        // nothing.
        if (fragment.wifiManager == null) {
            return;
        }
        WifiManager wifiManager = fragment.wifiManager.wifiManager;
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = wifiInfo.getSsid();
        // KeyMgmt.NONE marks the network as needing no key.
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        // addNetwork returns -1 when the system rejects the configuration, and then no connection
        // is tried.
        int networkId = wifiManager.addNetwork(config);
        if (networkId != -1) {
            // Passing true also disables the other saved networks for this attempt, so the device
            // tries only this one.
            wifiManager.enableNetwork(networkId, true);
        }
    }
}
