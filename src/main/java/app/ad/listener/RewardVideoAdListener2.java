package app.ad.listener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.obberio.hxyhzs.service.WelComeActivity;

import shared.app.core.report.AdEventType;
import shared.common.util.reporting.AdReporter;
import app.support.log.util.LogUtils;

import java.util.UUID;

/**
 * Plays the reward video as soon as it loads and reports load, failure, play start and click
 * events. Closing it leads to the native ad while nativeEnabled is true.
 */
public final class RewardVideoAdListener2 implements ATRewardVideoListener {
    public final WelComeActivity activity;
    public final String placementId;

    public RewardVideoAdListener2(WelComeActivity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        boolean isAdLoadedSuc = false;
        ATRewardVideoAd rewardVideoAd = activity.rewardVideoAd;
        if (rewardVideoAd != null) {
            isAdLoadedSuc = rewardVideoAd.isAdReady();
        }
        // Success is reported only when the ad is ready. The empty ecpm and random id stand in for
        // details this callback does not receive.
        if (isAdLoadedSuc) {
            rewardVideoAd = activity.rewardVideoAd;
            if (rewardVideoAd != null) {
                rewardVideoAd.show(activity);
            }
            AdReporter.reportAdEvent("", placementId, UUID.randomUUID().toString(),
                    AdEventType.AD_SUCCESS.getCode(), AdEventType.AD_TYPE_1.getCode());
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError errorCode) {
        // Each failure gets its own random id, so repeated failures are never merged into one
        // event.
        AdReporter.reportAdEvent("", placementId, UUID.randomUUID().toString(),
                AdEventType.AD_FAIL.getCode(), AdEventType.AD_TYPE_1.getCode());

    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        LogUtils.message("onRewardedVideoAdPlayStart:\n", atAdInfo);
        // Unlike the interstitial, the start of playback clears loadEnabled rather than
        // resumeEnabled. It is cleared before the report is attempted.
        activity.loadEnabled = false;
        // 展示上报
        try {
            // Exceptions from formatting or sending the show report are printed and swallowed.
            AdReporter.reportAdEvent(AdReporter.formatEcpm(atAdInfo.getEcpm()),
                    atAdInfo.getTopOnPlacementId(), atAdInfo.getShowId(),
                    AdEventType.AD_SHOW.getCode(), AdEventType.AD_TYPE_1.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
        LogUtils.message("onRewardedVideoAdPlayEnd:\n", entity);
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
        LogUtils.message("onRewardedVideoAdPlayFailed:\n", entity);
    }


    @Override
    public void onRewardedVideoAdClosed(ATAdInfo entity) {
        LogUtils.message("onRewardedVideoAdClosed:\n", entity);
        // The flag is cleared on native impression, so closing a later video does not show the
        // native ad again.
        if (activity.nativeEnabled){
            WelComeActivity.showNativeAd(activity);
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
        LogUtils.message("onRewardedVideoAdPlayClicked:\n", entity);
        // 点击上报
        try {
            AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
                    entity.getTopOnPlacementId(), entity.getShowId(),
                    AdEventType.AD_CLICK.getCode(), AdEventType.AD_TYPE_1.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reward is only logged here. No state changes and nothing is reported.
     */
    @Override
    public void onReward(ATAdInfo entity) {
        LogUtils.message("onReward:\n", entity);
    }

}
