// Stand-in for the ad SDK's entry point: it only records the context and app id it was given.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public final class ATSDK {
    public static Context context;

    private ATSDK() {
    }

    public static void init(Context appContext, String appId, String appKey) {
        // The real SDK starts its ad services here.
        context = appContext;
        Log.d("ATSDK", "init " + appId);
    }
}
