// Stand-in for the ad SDK's native ad loader, with no network: a request answers "loaded" on the
// main thread's queue, and the loaded ad is then handed out once by getNativeAd(). Local extras
// (the networks' size hints) are only kept, since no network renders here.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;
    private Map<String, Object> localExtra;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        // This request always succeeds here and ignores localExtra.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = new NativeAd(context, placementId);
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd(String scenario) {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
