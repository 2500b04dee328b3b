package app.ad.listener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.obberio.hxyhzs.service.WelComeActivity;

import shared.app.core.report.AdEventType;
import shared.common.util.reporting.AdReporter;
import app.support.log.util.LogUtils;

/**
 * Reports native ad impressions and clicks. The video and deeplink callbacks report nothing.
 */
public final class NativeAdListener implements ATNativeEventExListener {
    public final WelComeActivity activity;

    public NativeAdListener(WelComeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
        LogUtils.message("native ad onAdImpressed:\n", entity);
        // Clearing this stops the interstitial and reward-video close handlers from showing the
        // native ad again.
        activity.nativeEnabled = false;
        // This report has no try/catch, so an exception from it leaves the callback. The flag
        // above is already cleared by then.
        AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
                entity.getTopOnPlacementId(), entity.getShowId(),
                AdEventType.AD_SHOW.getCode(), AdEventType.AD_TYPE_1.getCode());

    }

    @Override
    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {
        LogUtils.message("native ad onAdClicked:\n", entity);

        try {
            AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
                    entity.getTopOnPlacementId(), entity.getShowId(),
                    AdEventType.AD_CLICK.getCode(), AdEventType.AD_TYPE_1.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo adInfo, boolean status) {
    }

    @Override
    public void onAdVideoStart(ATNativeAdView view) {
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {
    }

}
