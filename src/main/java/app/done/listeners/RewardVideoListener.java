/*
 * Drives a rewarded video on the done screen. Once loaded and ready, it reports AD_SUCCESS and
 * shows the ad held in DoneActivity.rewardVideoAd right away; a load failure reports AD_FAIL with
 * a random show id. Play start and play click are reported as AD_SHOW and AD_CLICK using the ad
 * info's ecpm, placement and show ids, while reward, close, end and play failure are only logged.
 */
package app.done.listeners;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.obberio.hxyhzs.ui.done.DoneActivity;

import shared.app.core.report.AdEventType;
import shared.common.util.reporting.AdReporter;
import app.support.log.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class RewardVideoListener implements ATRewardVideoListener
{
    public final DoneActivity activity;
    /**
     * Used only for the load reports, which have no ad info of their own.
     */
    public final String placementId;
    
    public RewardVideoListener(final DoneActivity activity, final String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }
    
    @Override
    public void onReward(final ATAdInfo atAdInfo) {
        Intrinsics.checkNotNullParameter(atAdInfo, "entity");
        LogUtils.message("onReward:\n", atAdInfo);
    }
    
    @Override
    public void onRewardedVideoAdClosed(final ATAdInfo atAdInfo) {
        Intrinsics.checkNotNullParameter(atAdInfo, "entity");
        LogUtils.message("onRewardedVideoAdClosed:\n", atAdInfo);
    }
    
    @Override
    public void onRewardedVideoAdFailed(final AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "errorCode");
        // As with the native ad, the ecpm is empty and a random UUID serves as the show id for
        // each failure.
        AdReporter.reportAdEvent("", this.placementId, UUID.randomUUID().toString(), AdEventType.AD_FAIL.getCode(), AdEventType.AD_TYPE_0.getCode());
    }
    
    @Override
    public void onRewardedVideoAdLoaded() {
        final DoneActivity activity = this.activity;
        final ATRewardVideoAd rewardVideoAd = activity.rewardVideoAd;
        // rewardVideoAd must be set on the activity before loading begins; a null value throws
        // here.
        Intrinsics.checkNotNull(rewardVideoAd);
        // If the ad loaded but is not ready, nothing is reported and nothing is shown.
        if (rewardVideoAd.isAdReady()) {
            AdReporter.reportAdEvent("", this.placementId, UUID.randomUUID().toString(), AdEventType.AD_SUCCESS.getCode(), AdEventType.AD_TYPE_0.getCode());
            final DoneActivity activity2 = this.activity;
            final ATRewardVideoAd rewardVideoAd2 = activity2.rewardVideoAd;
            Intrinsics.checkNotNull(rewardVideoAd2);
            // Showing from the load callback makes the video appear as soon as it is ready, hosted
            // by the done activity.
            rewardVideoAd2.show(activity2);
        }
    }
    
    @Override
    public void onRewardedVideoAdPlayClicked(final ATAdInfo atAdInfo) {
        Intrinsics.checkNotNullParameter(atAdInfo, "entity");
        LogUtils.message("onRewardedVideoAdPlayClicked:\n", atAdInfo);
        // Guarded so a reporting failure is printed instead of escaping the SDK callback.
        try {
            AdReporter.reportAdEvent(AdReporter.formatEcpm(atAdInfo.getEcpm()), atAdInfo.getTopOnPlacementId(), atAdInfo.getShowId(), AdEventType.AD_CLICK.getCode(), AdEventType.AD_TYPE_0.getCode());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public void onRewardedVideoAdPlayEnd(final ATAdInfo atAdInfo) {
        Intrinsics.checkNotNullParameter(atAdInfo, "entity");
        LogUtils.message("onRewardedVideoAdPlayEnd:\n", atAdInfo);
    }
    
    @Override
    public void onRewardedVideoAdPlayFailed(final AdError adError, final ATAdInfo atAdInfo) {
        // Only the ad info is checked; adError is neither checked nor logged.
        Intrinsics.checkNotNullParameter(atAdInfo, "entity");
        LogUtils.message("onRewardedVideoAdPlayFailed:\n", atAdInfo);
    }
    
    @Override
    public void onRewardedVideoAdPlayStart(final ATAdInfo atAdInfo) {
        Intrinsics.checkNotNullParameter(atAdInfo, "entity");
        LogUtils.message("onRewardedVideoAdPlayStart:\n", atAdInfo);
        try {
            // For this ad, play start rather than an impression callback is what gets reported as
            // AD_SHOW, and it is guarded the same way as the click.
            AdReporter.reportAdEvent(AdReporter.formatEcpm(atAdInfo.getEcpm()), atAdInfo.getTopOnPlacementId(), atAdInfo.getShowId(), AdEventType.AD_SHOW.getCode(), AdEventType.AD_TYPE_0.getCode());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
