/*
 * Receives rewarded-video ad callbacks for the main screen and logs most events. Load failure,
 * load success, play start and click are reported through AdReporter with ad type 0. On a
 * successful load it immediately shows the ad held in the activity's rewardVideoAd field, so that
 * field must be assigned before loading starts. Load reports carry an empty eCPM and a new random
 * UUID as show id, since no ad info exists yet. Play-start and click reports take their values
 * from the ad info.
 */
package app.main.listeners;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.obberio.hxyhzs.ui.main.activity.MainActivity;

import java.util.UUID;

import shared.common.util.reporting.AdReporter;
import app.support.log.util.LogUtils;
import shared.app.core.report.AdEventType;

/**
 * 激励广告的事件
 */
public final class RewardVideoAdListener implements ATRewardVideoListener {

    /**
     * Screen whose rewardVideoAd field is read and shown on the activity after a successful load.
     */
    public final MainActivity activity;
    /**
     * Used only by the load-fail and load-success reports; the other reports take the placement id
     * from the ad info.
     */
    public final String placementId;

    public RewardVideoAdListener(final MainActivity activity, final String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void onReward(final ATAdInfo entity) {
        LogUtils.message("onReward:\n", entity);
    }

    @Override
    public void onRewardedVideoAdClosed(final ATAdInfo entity) {
        LogUtils.message("onRewardedVideoAdClosed:\n", entity);
    }

    @Override
    public void onRewardedVideoAdFailed(final AdError errorCode) {
        final MainActivity activity = this.activity;
        // The error code is not used; each failure is reported with an empty eCPM and a fresh
        // random UUID as the show id.
        AdReporter.reportAdEvent("",
                placementId, UUID.randomUUID().toString(),
                AdEventType.AD_FAIL.getCode(), AdEventType.AD_TYPE_0.getCode());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        final MainActivity activity = this.activity;
        final ATRewardVideoAd ad = activity.rewardVideoAd;
        assert ad != null;
        // The ad is reported and shown only when it is ready; otherwise the load callback does
        // nothing.
        if (ad.isAdReady()) {
            AdReporter.reportAdEvent("",
                    placementId, UUID.randomUUID().toString(),
                    AdEventType.AD_SUCCESS.getCode(), AdEventType.AD_TYPE_0.getCode());
            // Reads the same rewardVideoAd field again and shows it on the activity.
            ATRewardVideoAd ad1 = this.activity.rewardVideoAd;
            assert ad1 != null;
            ad1.show(this.activity);
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(final ATAdInfo entity) {
        LogUtils.message("onRewardedVideoAdPlayClicked:\n", entity);

        // Any error while formatting the eCPM or reporting is caught and printed, so the callback
        // completes.
        try {
            AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
                    entity.getTopOnPlacementId(), entity.getShowId(),
                    AdEventType.AD_CLICK.getCode(), AdEventType.AD_TYPE_0.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdPlayEnd(final ATAdInfo entity) {
        LogUtils.message("onRewardedVideoAdPlayEnd:\n", entity);
    }

    @Override
    public void onRewardedVideoAdPlayFailed(final AdError e, final ATAdInfo entity) {
        // A playback failure is only logged; no failure report is sent, unlike a load failure.
        LogUtils.message("onRewardedVideoAdPlayFailed:\n", entity);
    }

    @Override
    public void onRewardedVideoAdPlayStart(final ATAdInfo entity) {
        LogUtils.message("onRewardedVideoAdPlayStart:\n", entity);

        // The start of playback is reported as a show event, again with ad type 0.
        try {
            AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
                    entity.getTopOnPlacementId(), entity.getShowId(),
                    AdEventType.AD_SHOW.getCode(), AdEventType.AD_TYPE_0.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
