package app.ad.listener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.obberio.hxyhzs.service.WelComeActivity;

import shared.app.core.report.AdEventType;
import shared.common.util.reporting.AdReporter;
import app.support.log.util.LogUtils;

import java.util.UUID;

/**
 * Shows the interstitial as soon as it loads, and reports load, failure, show and click events.
 * Closing it leads to the native ad while nativeEnabled is still true.
 */
public final class InterstitialAdListener2 implements ATInterstitialListener {

    public final WelComeActivity activity;
    public final String placementId;


    public InterstitialAdListener2(WelComeActivity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void onInterstitialAdLoaded() {
        boolean isAdLoadedSuc = false;
        ATInterstitial interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            isAdLoadedSuc = interstitialAd.isAdReady();
        }
        // Success is reported only when the ad is ready. It uses an empty ecpm and a random id
        // because this callback gets no ATAdInfo to supply them.
        if (isAdLoadedSuc) {
            interstitialAd = activity.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
            AdReporter.reportAdEvent("", placementId, UUID.randomUUID().toString(),
                    AdEventType.AD_SUCCESS.getCode(), AdEventType.AD_TYPE_1.getCode());
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // The failure report also uses an empty ecpm and a fresh random id for each call.

        // 请求失败上报

        AdReporter.reportAdEvent("", placementId, UUID.randomUUID().toString(),
                AdEventType.AD_FAIL.getCode(), AdEventType.AD_TYPE_1.getCode());


    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo entity) {
        LogUtils.message("onInterstitialAdShowClicked:\n", entity);

        // 点击上报
        try {
            // Any exception while formatting or sending the report is printed and swallowed, so
            // this callback never throws an Exception.
            AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
                    entity.getTopOnPlacementId(), entity.getShowId(),
                    AdEventType.AD_CLICK.getCode(), AdEventType.AD_TYPE_1.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo entity) {
        LogUtils.message("onInterstitialAdShow:\n", entity);
        // Cleared before the report is attempted, so it is already false even if reporting fails.
        activity.resumeEnabled = false;
        // 展示上报
        try {
            AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
                    entity.getTopOnPlacementId(), entity.getShowId(),
                    AdEventType.AD_SHOW.getCode(), AdEventType.AD_TYPE_1.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo entity) {
        LogUtils.message("onInterstitialAdClose:\n", entity);

        // NativeAdListener clears nativeEnabled on impression, so no further native ad is shown
        // after one has been impressed.
        if (activity.nativeEnabled){
            WelComeActivity.showNativeAd(activity);
        }
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo entity) {
        LogUtils.message("onInterstitialAdVideoStart:\n", entity);
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo entity) {
        LogUtils.message("onInterstitialAdVideoEnd:\n", entity);
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
    }


}
