package shared.app.core.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.obberio.hxyhzs.MarvApplication;

import java.util.UUID;

/**
 * App-wide settings kept in SharedPreferences: the ad rules that the backend served, the mobile id
 * and the backend's base address.
 */
public final class AppSettings {
    /**
     * Used until a base address has been stored with setBaseUrl.
     */
    public static final String DEFAULT_BASE_URL = "https://api.service.example";
    private static AppSettings instance;

    private final Context context;
    public final SharedPreferences preferences;

    private AppSettings(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * The settings of the running application; a new application gets its own.
     */
    public static synchronized AppSettings getInstance() {
        Context context = MarvApplication.getContext();
        // A different application context builds new settings, so a stale context is never kept.
        if (instance == null || instance.context != context) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    public void setCheckStatus(int checkStatus) {
        // commit writes at once, so the value is on disk when this returns.
        preferences.edit().putInt("CHECK_STATUS", checkStatus).commit();
    }

    public void setLimitHomeAd(int limitHomeAd) {
        preferences.edit().putInt("LIMIT_HOME_AD", limitHomeAd).commit();
    }

    /**
     * Ads are on while the last stored check status is not 0.
     */
    public boolean getStatus() {
        // A missing value counts as 0, so ads stay off until the rules have been stored.
        return preferences.getInt("CHECK_STATUS", 0) != 0;
    }

    /**
     * Made on the first call and kept from then on.
     */
    public synchronized String getMobileId() {
        String mobileId = preferences.getString("MOBILE_ID", null);
        if (mobileId == null) {
            mobileId = UUID.randomUUID().toString();
            // Stored at once so every later report carries the same id.
            preferences.edit().putString("MOBILE_ID", mobileId).commit();
        }
        return mobileId;
    }

    public String getBaseUrl() {
        return preferences.getString("BASE_URL", DEFAULT_BASE_URL);
    }

    /**
     * The value is joined straight to paths starting with "/", so it should not end with "/".
     */
    public void setBaseUrl(String baseUrl) {
        preferences.edit().putString("BASE_URL", baseUrl).commit();
    }
}
