/*
 * Receives interstitial ad callbacks for the main screen and logs most events. Load failure, load
 * success, show and click are reported through AdReporter with ad type 0. On a successful load it
 * shows the ad held in the activity's interstitialAd field at once, so that field must be assigned
 * before loading starts. Load reports have no ad info, so they carry an empty eCPM and a fresh
 * random UUID as show id. Show and click reports take eCPM, placement id and show id from the ad
 * info.
 */
package app.main.listeners;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.obberio.hxyhzs.ui.main.activity.MainActivity;

import java.util.UUID;

import shared.common.util.reporting.AdReporter;
import app.support.log.util.LogUtils;
import shared.app.core.report.AdEventType;

/**
 * 插屏广告的事件
 */
public final class InterstitialAdListener implements ATInterstitialListener {

    /**
     * Screen whose interstitialAd field is read and shown on the activity once loading succeeds.
     */
    public final MainActivity activity;
    /**
     * Used only by the load-fail and load-success reports; show and click reports use the
     * placement id from the ad info.
     */
    public final String placementId;

    public InterstitialAdListener(final MainActivity activity, final String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void onInterstitialAdClicked(final ATAdInfo entity) {
        LogUtils.message("onInterstitialAdShowClicked:\n", entity);

        // Any error while formatting or reporting is caught and printed, so it cannot escape the
        // ad callback.
        try {
            AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
                    entity.getTopOnPlacementId(), entity.getShowId(),
                    AdEventType.AD_CLICK.getCode(), AdEventType.AD_TYPE_0.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInterstitialAdClose(final ATAdInfo entity) {
        LogUtils.message("onInterstitialAdClose:\n", entity);
    }

    @Override
    public void onInterstitialAdLoadFail(final AdError adError) {
        final MainActivity activity = this.activity;
        // No ad info exists on failure, so the eCPM is empty and a new random UUID is sent as the
        // show id; each failure gets a different id.
        AdReporter.reportAdEvent("",
                placementId, UUID.randomUUID().toString(),
                AdEventType.AD_FAIL.getCode(), AdEventType.AD_TYPE_0.getCode());
    }

    @Override
    public void onInterstitialAdLoaded() {
        final MainActivity activity = this.activity;
        final ATInterstitial interstitial = activity.interstitialAd;
        assert interstitial != null;
        // The ad is reported and shown only if it is ready; otherwise this callback does nothing.
        if (interstitial.isAdReady()) {
            AdReporter.reportAdEvent("",
                    placementId, UUID.randomUUID().toString(),
                    AdEventType.AD_SUCCESS.getCode(), AdEventType.AD_TYPE_0.getCode());
            final ATInterstitial interstitialToShow = this.activity.interstitialAd;
            assert interstitialToShow != null;
            interstitialToShow.show(this.activity);
        }
    }


    @Override
    public void onInterstitialAdShow(final ATAdInfo entity) {
        LogUtils.message("onInterstitialAdShow:\n", entity);

        try {
            AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
                    entity.getTopOnPlacementId(), entity.getShowId(),
                    AdEventType.AD_SHOW.getCode(), AdEventType.AD_TYPE_0.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInterstitialAdVideoEnd(final ATAdInfo entity) {
        LogUtils.message("onInterstitialAdVideoEnd:\n", entity);
    }

    /**
     * Video errors are neither logged nor reported.
     */
    @Override
    public void onInterstitialAdVideoError(final AdError adError) {
    }

    @Override
    public void onInterstitialAdVideoStart(final ATAdInfo entity) {
        LogUtils.message("onInterstitialAdVideoStart:\n", entity);
    }
}
