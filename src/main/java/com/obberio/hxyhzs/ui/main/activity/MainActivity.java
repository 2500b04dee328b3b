/*
 * Builds the home screen around three tab containers, each with its own click listener that gets
 * this activity. onCreate puts the home fragment in place first. Then, only while ads are on, it
 * starts the SDK and loads one interstitial and one reward video, reporting an AD_REQ with a fresh
 * show id for each. The listeners get this activity and the placement id.
 */
package com.obberio.hxyhzs.ui.main.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.main.listeners.HomeTabClickListener;
import app.main.listeners.InterstitialAdListener;
import app.main.listeners.MineTabClickListener;
import app.main.listeners.ResultTabClickListener;
import app.main.listeners.RewardVideoAdListener;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.main.homepage.MainFragment;

import java.util.UUID;

import shared.app.core.ads.setup.AdInitHelper;
import shared.app.core.report.AdEventType;
import shared.app.core.settings.AppSettings;
import shared.common.util.reporting.AdReporter;

/**
 * The home screen: three tabs (home, Wi-Fi result, mine), and its interstitial and reward video
 * while the ads are on.
 */
public final class MainActivity extends AppCompatActivity {
    public ATInterstitial interstitialAd;
    public ATRewardVideoAd rewardVideoAd;
    public FrameLayout flMain;
    public FrameLayout flWifi;
    public FrameLayout flMine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        flMain = findViewById(R.id.ac_main_fl_tab_main);
        flWifi = findViewById(R.id.ac_main_fl_tab_wifi);
        flMine = findViewById(R.id.ac_main_fl_tab_mine);
        flMain.setOnClickListener(new HomeTabClickListener(this));
        flWifi.setOnClickListener(new ResultTabClickListener(this));
        flMine.setOnClickListener(new MineTabClickListener(this));
        // This must follow the three findViewById calls, because showHomePage sets the selected
        // state on all three fields.
        showHomePage();

        // With ads off, interstitialAd and rewardVideoAd stay null, so any code reading them must
        // allow for null.
        if (AppSettings.getInstance().getStatus()) {
            AdInitHelper.initialize(this);
            String interstitialId = getString(R.string.interstitial_ad_id);
            AdReporter.reportAdEvent("", interstitialId, UUID.randomUUID().toString(),
                    AdEventType.AD_REQ.getCode(), AdEventType.AD_TYPE_0.getCode());
            interstitialAd = new ATInterstitial(this, interstitialId);
            // The listener is attached before load() so that the result of this load is delivered
            // to it.
            interstitialAd.setAdListener(new InterstitialAdListener(this, interstitialId));
            interstitialAd.load();

            String rewardId = getString(R.string.reward_ad_id);
            AdReporter.reportAdEvent("", rewardId, UUID.randomUUID().toString(),
                    AdEventType.AD_REQ.getCode(), AdEventType.AD_TYPE_0.getCode());
            rewardVideoAd = new ATRewardVideoAd(this, rewardId);
            rewardVideoAd.setAdListener(new RewardVideoAdListener(this, rewardId));
            rewardVideoAd.load();
        }
    }

    /**
     * Shows a new MainFragment and marks only flMain selected.
     */
    public final void showHomePage() {
        // Each call puts a new MainFragment into ac_main_fl_main in place of whatever is there.
        // commitNow applies the change synchronously, before the tab states change.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ac_main_fl_main, new MainFragment())
                .commitNow();
        // dispatchSetSelected passes the state down to the container's children too, so icons and
        // labels inside can follow selected-state resources.
        flMain.dispatchSetSelected(true);
        flWifi.dispatchSetSelected(false);
        flMine.dispatchSetSelected(false);
    }
}
