package shared.wifi.scan;

import android.net.wifi.ScanResult;

/**
 * One network that a scan found.
 */
public final class WifiInfo2 {
    public final ScanResult scanResult;

    public WifiInfo2(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    /**
     * The name as it is shown.
     */
    public String name() {
        // The SSID as the scan holds it, without added quotes.
        return scanResult.SSID;
    }

    /**
     * The name in quotes, as WifiInfo.getSSID() gives it.
     */
    public String getName() {
        // For example the SSID Home gives "Home" with the quotes included, to compare with
        // WifiInfo.getSSID().
        return "\"" + scanResult.SSID + "\"";
    }

    /**
     * The same quoted form as getName.
     */
    public String getSsid() {
        return getName();
    }
}
