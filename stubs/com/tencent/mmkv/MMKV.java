// Stand-in for Tencent's MMKV, whose native library cannot load on the host JVM: the default
// store is kept in the SharedPreferences of the context last given to initialize().
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static Context context;

    private MMKV() {
    }

    public static String initialize(Context appContext) {
        context = appContext.getApplicationContext();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return new MMKV();
    }

    private SharedPreferences store() {
        return context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defaultValue) {
        return store().getLong(key, defaultValue);
    }

    /**
     * Returns void here, while the real MMKV's putLong returns an Editor.
     */
    public void putLong(String key, long value) {
        store().edit().putLong(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        store().edit().putBoolean(key, value).commit();
    }
}
