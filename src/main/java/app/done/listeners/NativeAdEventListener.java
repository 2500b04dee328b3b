/*
 * Reports the done screen's native ad clicks and impressions to AdReporter, using the ecpm,
 * placement id and show id carried in the ad info. Video and deeplink callbacks only check their
 * arguments and report nothing. NativeAdLoadListener attaches a new instance to each ad it loads.
 */
package app.done.listeners;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.obberio.hxyhzs.ui.done.DoneActivity;

import shared.app.core.report.AdEventType;
import shared.common.util.reporting.AdReporter;
import app.support.log.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdEventListener implements ATNativeEventExListener
{
    public final DoneActivity activity;
    
    public NativeAdEventListener(final DoneActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClicked(final ATNativeAdView atNativeAdView, final ATAdInfo atAdInfo) {
        Intrinsics.checkNotNullParameter(atNativeAdView, "view");
        Intrinsics.checkNotNullParameter(atAdInfo, "entity");
        LogUtils.message("native ad onAdClicked:\n", atAdInfo);
        // The click report is wrapped so a failure while formatting the ecpm or reporting is
        // printed instead of propagating into the ad SDK callback.
        try {
            AdReporter.reportAdEvent(AdReporter.formatEcpm(atAdInfo.getEcpm()), atAdInfo.getTopOnPlacementId(), atAdInfo.getShowId(), AdEventType.AD_CLICK.getCode(), AdEventType.AD_TYPE_0.getCode());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public void onAdImpressed(final ATNativeAdView atNativeAdView, final ATAdInfo atAdInfo) {
        Intrinsics.checkNotNullParameter(atNativeAdView, "view");
        Intrinsics.checkNotNullParameter(atAdInfo, "entity");
        // Unlike the click, any exception thrown while reporting the impression propagates to the
        // caller.
        AdReporter.reportAdEvent(AdReporter.formatEcpm(atAdInfo.getEcpm()), atAdInfo.getTopOnPlacementId(), atAdInfo.getShowId(), AdEventType.AD_SHOW.getCode(), AdEventType.AD_TYPE_0.getCode());
    }
    
    @Override
    public void onAdVideoEnd(final ATNativeAdView atNativeAdView) {
        Intrinsics.checkNotNullParameter(atNativeAdView, "view");
    }
    
    @Override
    public void onAdVideoProgress(final ATNativeAdView atNativeAdView, final int i) {
        Intrinsics.checkNotNullParameter(atNativeAdView, "view");
    }
    
    @Override
    public void onAdVideoStart(final ATNativeAdView atNativeAdView) {
        Intrinsics.checkNotNullParameter(atNativeAdView, "view");
    }
    
    /**
     * The deeplink status is not reported.
     */
    @Override
    public void onDeeplinkCallback(final ATNativeAdView atNativeAdView, final ATAdInfo atAdInfo, final boolean b) {
        Intrinsics.checkNotNullParameter(atNativeAdView, "view");
        Intrinsics.checkNotNullParameter(atAdInfo, "adInfo");
    }
}
