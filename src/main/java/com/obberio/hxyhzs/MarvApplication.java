/*
 * Sets up process-wide state once at start: a static application context, MMKV storage and a
 * shared Wi-Fi wrapper.
 */
package com.obberio.hxyhzs;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import shared.wifi.scan.WifiManagerWrapper;

public final class MarvApplication extends Application {
    /**
     * Null until onCreate runs; set once per process.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        MMKV.initialize(this);
        // Later code reads this shared instance, so it must exist before any screen starts.
        WifiManagerWrapper.instance = new WifiManagerWrapper(this);
    }
}
