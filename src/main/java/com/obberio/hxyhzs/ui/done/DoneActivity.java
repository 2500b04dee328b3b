/*
 * Shows the name of the finished tool from the EXTRA_MODULE_NAME extra, brings in the check mark
 * and then loads ads. onCreate hides the icon at zero scale, builds a 600 ms alpha pulse, and
 * posts CheckMarkAnimRunnable after 300 ms and LoadAdRunnable after 500 ms on the icon's queue, so
 * both run on the main thread in that order. onResume hands the pulse to AnimatorRestarter. loadAd
 * does nothing while AppSettings.getStatus() is false. Otherwise it starts the ad SDK and requests
 * one native ad and one reward video, whose results go to NativeAdLoadListener and
 * RewardVideoListener.
 */
package com.obberio.hxyhzs.ui.done;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.done.listeners.AnimatorRestarter;
import app.done.listeners.CheckMarkAnimRunnable;
import app.done.listeners.LoadAdRunnable;
import app.done.listeners.NativeAdLoadListener;
import app.done.listeners.RewardVideoListener;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.obberio.hxyhzs.R;

import java.util.UUID;

import shared.app.core.ads.setup.AdInitHelper;
import shared.app.core.report.AdEventType;
import shared.app.core.settings.AppSettings;
import shared.common.util.reporting.AdReporter;

/**
 * The end of a tool: shows the module's name and its check mark, then its ads while they are on.
 */
public final class DoneActivity extends AppCompatActivity {
    /**
     * Tag for the loadAd log line, which records the from value so the caller can be told apart.
     */
    public final String TAG = "DoneActivity";
    public AppCompatImageView checkMarkIconView;
    public ATNativeAdView adContainer;
    public ATNative atNative;
    public NativeAd currentNativeAd;
    public ATRewardVideoAd rewardVideoAd;
    public ValueAnimator pulseAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_done);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("EXTRA_MODULE_NAME"));
        adContainer = findViewById(R.id.ad_view);
        checkMarkIconView = findViewById(R.id.iv_check);
        // Both axes start at 0, so the icon takes no visible space until its scale is raised
        // again.
        checkMarkIconView.setScaleX(0f);
        checkMarkIconView.setScaleY(0f);
        // The pulse is only built here, going from 0.6 to 1 alpha; nothing in onCreate starts it.
        pulseAnimator = ObjectAnimator.ofFloat(checkMarkIconView, "alpha", 0.6f, 1f).setDuration(600L);
        checkMarkIconView.postDelayed(new CheckMarkAnimRunnable(this), 300L);
        // This is queued 200 ms after the check-mark step, and it also runs on the main thread
        // because it goes through the view's queue.
        checkMarkIconView.postDelayed(new LoadAdRunnable(this), 500L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreate, so the pulse is handed over on the
        // first showing and on every later return to the screen.
        checkMarkIconView.post(new AnimatorRestarter(pulseAnimator));
    }

    /**
     * Loads the native ad and the reward video while the ads are on; from tells which step asked.
     */
    public final void loadAd(int from) {
        // getStatus is false while CHECK_STATUS is 0 or was never stored. In that case there is no
        // SDK start, no request and no report.
        if (!AppSettings.getInstance().getStatus()) {
            return;
        }
        Log.d(TAG, "loadAd from " + from);
        // AdInitHelper starts the SDK only once per process, so calling this on every load is
        // harmless.
        AdInitHelper.initialize(this);
        String nativeId = getString(R.string.native_ad_id);
        // Each request is reported as AD_REQ with the in-app type code, an empty eCPM and a fresh
        // random show id.
        AdReporter.reportAdEvent("", nativeId, UUID.randomUUID().toString(),
                AdEventType.AD_REQ.getCode(), AdEventType.AD_TYPE_0.getCode());
        // Each call replaces atNative, so only the object from the latest request is kept.
        atNative = new ATNative(this, nativeId, new NativeAdLoadListener(this, nativeId));
        atNative.makeAdRequest();

        String rewardId = getString(R.string.reward_ad_id);
        AdReporter.reportAdEvent("", rewardId, UUID.randomUUID().toString(),
                AdEventType.AD_REQ.getCode(), AdEventType.AD_TYPE_0.getCode());
        rewardVideoAd = new ATRewardVideoAd(this, rewardId);
        // The listener is set before load(), so the callbacks for this load reach
        // RewardVideoListener.
        rewardVideoAd.setAdListener(new RewardVideoListener(this, rewardId));
        rewardVideoAd.load();
    }
}
