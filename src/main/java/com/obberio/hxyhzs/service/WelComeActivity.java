/*
 * Pop-up screen with a random action label, a countdown button and ads. Each resume, if the ad
 * switch is on, it reports and loads an interstitial and a reward video; their listeners call
 * showNativeAd later. The three boolean fields, cleared by listeners, keep each ad from loading or
 * showing again. Each ad request and result is reported through AdReporter with its own random id.
 */
package com.obberio.hxyhzs.service;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.listener.ButtonClickHandler;
import app.ad.listener.CountdownButtonTimer;
import app.ad.listener.InterstitialAdListener2;
import app.ad.listener.NativeAdListener;
import app.ad.listener.NativeDislikeHandler;
import app.ad.listener.RewardVideoAdListener2;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.obberio.hxyhzs.R;

import java.util.Random;
import java.util.UUID;

import shared.app.core.ads.setup.AdInitHelper;
import shared.app.core.report.AdEventType;
import shared.app.core.settings.AppSettings;
import shared.common.util.reporting.AdReporter;

/**
 * Welcome pop-up: an action button, a 60 s countdown that closes it, and its pop-up ads while the
 * ads are on (the interstitial and the reward video, then the native ad after either closes).
 */
public final class WelComeActivity extends AppCompatActivity {
    /**
     * One of these three labels is picked at random for the action button each time the screen is
     * created.
     */
    private static final String[] ACTIONS = {"立即清理", "立即检测", "立即查杀"};
    /**
     * Replaced with a new instance on each resume that loads it, so only the latest load stays
     * reachable.
     */
    public ATInterstitial interstitialAd;
    public ATRewardVideoAd rewardVideoAd;
    /**
     * Kept as a field because the load callback reads the ad back through it.
     */
    public ATNative nativeLoader;
    /**
     * The native ad now on screen; it is destroyed before a newer one takes its place.
     */
    public NativeAd nativeAdData;
    // Cleared by the native impression: the native ad is shown once.
    public boolean nativeEnabled = true;
    // Cleared once the interstitial has shown: it is not loaded again on resume.
    public boolean resumeEnabled = true;
    // Cleared once the reward video has played: it is not loaded again on resume.
    public boolean loadEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        String action = ACTIONS[new Random().nextInt(ACTIONS.length)];
        Button actionButton = findViewById(R.id.btn_action);
        actionButton.setText(action);
        // The handler gets the chosen label and this activity, so the click knows which action was
        // shown.
        actionButton.setOnClickListener(new ButtonClickHandler(action, this));
        // The timer gets the countdown button, the "s" suffix for its text, and this activity.
        new CountdownButtonTimer(findViewById(R.id.btn_countdown), "s", this).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the settings switch is off no ad SDK setup or request happens on this resume at
        // all.
        if (!AppSettings.getInstance().getStatus()) {
            return;
        }
        // Called on every resume that passes the switch, before any ad object is created.
        AdInitHelper.initialize(this);
        if (resumeEnabled) {
            String placementId = getString(R.string.interstitial_ad_id);
            // The request is reported before load starts, so it is logged even if loading later
            // fails.
            reportRequest(placementId);
            interstitialAd = new ATInterstitial(this, placementId);
            interstitialAd.setAdListener(new InterstitialAdListener2(this, placementId));
            interstitialAd.load();
        }
        // Checked apart from resumeEnabled, so either ad can still load after the other has been
        // turned off.
        if (loadEnabled) {
            String placementId = getString(R.string.reward_ad_id);
            reportRequest(placementId);
            rewardVideoAd = new ATRewardVideoAd(this, placementId);
            rewardVideoAd.setAdListener(new RewardVideoAdListener2(this, placementId));
            rewardVideoAd.load();
        }
    }

    /**
     * Each call makes a fresh UUID, so a request and its later success or failure event do not
     * share an id.
     */
    private static void reportRequest(String placementId) {
        AdReporter.reportAdEvent("", placementId, UUID.randomUUID().toString(),
                AdEventType.AD_REQ.getCode(), AdEventType.AD_TYPE_1.getCode());
    }

    /**
     * Loads the native ad and shows it in the pop-up's container.
     */
    public static void showNativeAd(WelComeActivity activity) {
        // Reports the request first, then builds a loader whose callbacks place the ad and report
        // success or failure.
        String placementId = activity.getString(R.string.native_ad_id);
        reportRequest(placementId);
        activity.nativeLoader = new ATNative(activity, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // Takes one loaded ad for the given scenario key; it can be null, and then nothing
                // is placed.
                NativeAd nativeAd = activity.nativeLoader.getNativeAd("native_ad_show_1");
                if (nativeAd != null) {
                    // Releases the previous native ad before replacing it, so the old one stops
                    // tracking its view.
                    if (activity.nativeAdData != null) {
                        activity.nativeAdData.destory();
                    }
                    activity.nativeAdData = nativeAd;
                    nativeAd.setNativeEventListener(new NativeAdListener(activity));
                    nativeAd.setDislikeCallbackListener(new NativeDislikeHandler(activity));
                    ATNativeAdView container = activity.findViewById(R.id.ad_view);
                    // Clears the container first, so ads never stack up inside it.
                    container.removeAllViews();
                    // prepare binds the ad to the container; it is only made visible after that.
                    nativeAd.prepare(container, new ATNativePrepareExInfo());
                    container.setVisibility(View.VISIBLE);
                }
                // Success is reported whenever the load callback fires, even when no ad was taken
                // out of the loader.
                AdReporter.reportAdEvent("", placementId, UUID.randomUUID().toString(),
                        AdEventType.AD_SUCCESS.getCode(), AdEventType.AD_TYPE_1.getCode());
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                AdReporter.reportAdEvent("", placementId, UUID.randomUUID().toString(),
                        AdEventType.AD_FAIL.getCode(), AdEventType.AD_TYPE_1.getCode());
            }
        });
        // The callbacks above fire only after this request; until then the loader holds no ad.
        activity.nativeLoader.makeAdRequest();
    }
}
