package shared.app.core.ads.setup;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.obberio.hxyhzs.R;

/**
 * Starts the ad SDK with the app's id and key; later calls do nothing.
 */
public final class AdInitHelper {
    /**
     * Guarded by the class lock through the synchronized initialize.
     */
    private static boolean initialized;

    private AdInitHelper() {
    }

    /**
     * Synchronized so concurrent callers start the SDK just once.
     */
    public static synchronized void initialize(Context context) {
        if (!initialized) {
            // The application context is passed, so the SDK is not tied to the calling activity.
            ATSDK.init(context.getApplicationContext(), context.getString(R.string.ad_app_id),
                    context.getString(R.string.ad_app_key));
            initialized = true;
        }
    }
}
