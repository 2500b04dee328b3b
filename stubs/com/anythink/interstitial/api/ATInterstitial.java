// Stand-in for the ad SDK's interstitial, with no network: a load answers "loaded" on the main
// thread's queue and the ad is then ready; show() fires the show callback, and the close callback
// on the main thread's queue.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        // This load always succeeds here, unlike the real SDK, which can fail.
        handler.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready || listener == null) {
            return;
        }
        ready = false;
        ATAdInfo info = ATAdInfo.shown(placementId);
        ATInterstitialListener shownTo = listener;
        shownTo.onInterstitialAdShow(info);
        handler.post(() -> shownTo.onInterstitialAdClose(info));
    }
}
