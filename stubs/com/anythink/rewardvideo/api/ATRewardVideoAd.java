// Stand-in for the ad SDK's reward video, with no network: a load answers "loaded" on the main
// thread's queue and the ad is then ready; show() fires the play-start callback, and the close
// callback on the main thread's queue.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

public class ATRewardVideoAd {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, while the real SDK reports to this listener.
     */
    public void setAdSourceStatusListener(Object listener) {
    }

    public void setAdDownloadListener(Object listener) {
    }

    /**
     * This load always succeeds here, unlike the real SDK, which can fail.
     */
    public void load() {
        handler.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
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
        ATRewardVideoListener shownTo = listener;
        shownTo.onRewardedVideoAdPlayStart(info);
        handler.post(() -> shownTo.onRewardedVideoAdClosed(info));
    }
}
