// Stand-in for the ad SDK's native ad: prepare() puts one plain view in the container and fires
// the impression; a tap on that view fires the click.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final Context context;
    private final String placementId;
    private ATNativeEventExListener eventListener;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    /**
     * The stand-in view has no close button, so this listener is never called.
     */
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void renderAdContainer(ATNativeAdView container, Object customView) {
    }

    public void prepare(ATNativeAdView container, ATNativePrepareExInfo info) {
        if (destroyed) {
            return;
        }
        ATAdInfo adInfo = ATAdInfo.shown(placementId);
        TextView adView = new TextView(context);
        adView.setText("AD");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.DKGRAY);
        adView.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(container, adInfo);
            }
        });
        container.addView(adView, new ATNativeAdView.LayoutParams(
                ATNativeAdView.LayoutParams.MATCH_PARENT, ATNativeAdView.LayoutParams.WRAP_CONTENT));
        if (eventListener != null) {
            eventListener.onAdImpressed(container, adInfo);
        }
    }

    public void destory() {
        destroyed = true;
    }
}
