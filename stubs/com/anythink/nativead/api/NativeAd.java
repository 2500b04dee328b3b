// Stand-in for the ad SDK's native ad: prepare() puts one plain view in the container and fires
// the impression; a tap on that view fires the click, and a tap on its "×" close control fires
// the dislike listener's close callback. destory() takes the view out of its container.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final Context context;
    private final String placementId;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private FrameLayout adView;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /**
     * Always false in this stub, so callers take the self-render path; the SDK answers per loaded
     * ad.
     */
    public boolean isNativeExpress() {
        return false;
    }

    /**
     * Empty in this stub; the SDK renders the ad's material into the container.
     */
    public void renderAdContainer(ATNativeAdView container, Object customView) {
    }

    public void prepare(ATNativeAdView container, ATNativePrepareExInfo info) {
        if (destroyed) {
            return;
        }
        ATAdInfo adInfo = ATAdInfo.shown(placementId);
        adView = new FrameLayout(context);
        adView.setBackgroundColor(Color.DKGRAY);
        adView.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(container, adInfo);
            }
        });
        TextView label = new TextView(context);
        label.setText("AD");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        adView.addView(label, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.BLACK);
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(container, adInfo);
            }
        });
        adView.addView(close, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.addView(adView, new ATNativeAdView.LayoutParams(
                ATNativeAdView.LayoutParams.MATCH_PARENT, ATNativeAdView.LayoutParams.WRAP_CONTENT));
        // Fires as soon as the view is added, unlike the SDK, which counts an impression when the
        // ad is seen.
        if (eventListener != null) {
            eventListener.onAdImpressed(container, adInfo);
        }
    }

    public void destory() {
        destroyed = true;
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
