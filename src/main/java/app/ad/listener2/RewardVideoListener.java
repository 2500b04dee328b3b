/*
 * Drives a rewarded video for ResultActivity: once the ad reports loaded it is shown at once. Load
 * success or failure, playback start and clicks are reported to AdReporter. The end, close,
 * failed-play and reward callbacks do nothing, so earning a reward changes no state here.
 */
package app.ad.listener2;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.obberio.hxyhzs.ui.main.result.ResultActivity;

import java.util.UUID;

import shared.common.util.reporting.AdReporter;
import shared.app.core.report.AdEventType;

public final class RewardVideoListener implements ATRewardVideoListener {

    public final ResultActivity activity;
    public final String placementId;

    public RewardVideoListener(ResultActivity result, String pid) {
        activity = result;
        placementId = pid;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // A load callback alone does not show the ad: isAdReady must also be true, otherwise
        // neither the success report nor show happens.
        if (activity.rewardVideoAd.isAdReady()) {
            AdReporter.reportAdEvent("", placementId, UUID.randomUUID().toString(),
                    AdEventType.AD_SUCCESS.getCode(), AdEventType.AD_TYPE_0.getCode());
            // Shows on the activity right after loading, so the video appears without further user
            // action.
            activity.rewardVideoAd.show(activity);
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError errorCode) {
        // No ad info exists on failure, so the ecpm is empty and the event id is a random UUID.
        AdReporter.reportAdEvent("", placementId, UUID.randomUUID().toString(),
                AdEventType.AD_FAIL.getCode(), AdEventType.AD_TYPE_0.getCode());
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
        //Callback of starting to play

        try {
            // Playback start, not load, is what counts as AD_SHOW. Reporting errors are printed
            // and swallowed here and for clicks.
            AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
                    entity.getTopOnPlacementId(), entity.getShowId(),
                    AdEventType.AD_SHOW.getCode(), AdEventType.AD_TYPE_0.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
        //Callback of ending to play

    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo entity) {
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
        try {
            AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
                    entity.getTopOnPlacementId(), entity.getShowId(),
                    AdEventType.AD_CLICK.getCode(), AdEventType.AD_TYPE_0.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReward(ATAdInfo entity) {
    }


}
