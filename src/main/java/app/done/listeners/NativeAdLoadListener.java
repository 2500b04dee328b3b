/*
 * Receives load results for the done screen's native ad. A failure reports AD_FAIL; a success
 * takes the ad cached under a fixed key, destroys any ad previously held in
 * DoneActivity.currentNativeAd, attaches event and dislike listeners, renders it into adContainer
 * and makes the container visible. An AD_SUCCESS report follows every success callback, even when
 * no ad is returned.
 */
package app.done.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.obberio.hxyhzs.ui.done.DoneActivity;

import shared.app.core.report.AdEventType;
import shared.common.util.reporting.AdReporter;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class NativeAdLoadListener implements ATNativeNetworkListener
{
    public final DoneActivity activity;
    /**
     * Used only in reports, because the load callbacks carry no ad info to take a placement from.
     */
    public final String placementId;
    
    public NativeAdLoadListener(final DoneActivity activity, final String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }
    
    @Override
    public void onNativeAdLoadFail(final AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // A failed load has no ad info, so the ecpm is empty and a random UUID stands in as the
        // show id, making each failure report distinct.
        AdReporter.reportAdEvent("", this.placementId, UUID.randomUUID().toString(), AdEventType.AD_FAIL.getCode(), AdEventType.AD_TYPE_0.getCode());
    }
    
    @Override
    public void onNativeAdLoaded() {
        final DoneActivity activity = this.activity;
        final ATNative atNative = activity.atNative;
        // atNative must be set on the activity before the load starts; a null value throws here.
        Intrinsics.checkNotNull(atNative);
        // Fetched under the key "native_ad_show_1"; a null result skips all display work and goes
        // straight to the success report.
        final NativeAd nativeAd = atNative.getNativeAd("native_ad_show_1");
        if (nativeAd != null) {
            final NativeAd currentNativeAd = this.activity.currentNativeAd;
            // Destroying the old ad before overwriting the reference keeps at most one native ad
            // alive on the screen.
            if (currentNativeAd != null) {
                Intrinsics.checkNotNull(currentNativeAd);
                currentNativeAd.destory();
            }
            this.activity.currentNativeAd = nativeAd;
            Intrinsics.checkNotNull(nativeAd);
            nativeAd.setNativeEventListener(new NativeAdEventListener(this.activity));
            final NativeAd currentNativeAd2 = this.activity.currentNativeAd;
            Intrinsics.checkNotNull(currentNativeAd2);
            // The dislike listener later destroys this same ad and hides the container when the
            // user closes it.
            currentNativeAd2.setDislikeCallbackListener(new NativeAdDislikeListener(this.activity));
            final FrameLayout adContainer = this.activity.adContainer;
            Intrinsics.checkNotNull(adContainer);
            adContainer.removeAllViews();
            // Declared outside the try so that prepare below still runs if building the info or
            // rendering throws.
            ATNativePrepareExInfo atNativePrepareExInfo = null;
            try {
                atNativePrepareExInfo = new ATNativePrepareExInfo();
                final NativeAd currentNativeAd3 = this.activity.currentNativeAd;
                Intrinsics.checkNotNull(currentNativeAd3);
                // Only express ads are rendered into the container here; every ad is then prepared
                // against the same container.
                if (currentNativeAd3.isNativeExpress()) {
                    final NativeAd currentNativeAd4 = this.activity.currentNativeAd;
                    Intrinsics.checkNotNull(currentNativeAd4);
                    currentNativeAd4.renderAdContainer(this.activity.adContainer, null);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            final NativeAd currentNativeAd5 = this.activity.currentNativeAd;
            Intrinsics.checkNotNull(currentNativeAd5);
            currentNativeAd5.prepare(this.activity.adContainer, atNativePrepareExInfo);
            final FrameLayout adContainer2 = this.activity.adContainer;
            Intrinsics.checkNotNull(adContainer2);
            adContainer2.setVisibility(View.VISIBLE);
        }
        // Sent whether or not getNativeAd returned an ad.
        AdReporter.reportAdEvent("", this.placementId, UUID.randomUUID().toString(), AdEventType.AD_SUCCESS.getCode(), AdEventType.AD_TYPE_0.getCode());
    }
}
