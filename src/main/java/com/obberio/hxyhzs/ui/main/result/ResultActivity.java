/*
 * Shows a completion screen: onCreate puts a ResultFragment for the "type" extra (default 5) into
 * the container. Only when AppSettings reports ads enabled does it request a native ad and a
 * rewarded video ad. Each request is preceded by an ad-request event sent through AdReporter under
 * a fresh random key. Both ad listeners receive this activity. When a mobile id is set, a
 * function-use report is also sent. onDestroy detaches the listeners from the reward ad, if one
 * was created.
 */
package com.obberio.hxyhzs.ui.main.result;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import shared.common.util.reporting.AdReporter;
import shared.app.core.ads.setup.AdInitHelper;
import shared.app.core.report.ActionType;
import shared.app.core.report.ReportRequest;
import shared.app.core.report.AdEventType;
import shared.app.core.settings.AppSettings;
import app.ad.listener2.NativeAdListener;
import app.ad.listener2.RewardVideoListener;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.main.wifi.view.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ResultActivity extends AppCompatActivity {
    public ATNativeAdView nativeAdView;
    public ATNative nativeLoader;
    /**
     * Reward ad unit id, read from resources only on the ads-enabled path; otherwise it stays
     * null.
     */
    public String rewardAdId;
    public ATRewardVideoAd rewardVideoAd;

    public String nativeAdUnitId;
    /**
     * Not assigned anywhere in this class.
     */
    public NativeAd nativeAdData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(2131099776));
        }
        this.setContentView(2131492914);
        // The extra is read twice with the same default, so the logged value matches the one
        // passed to the fragment.
        Log.d("ResultActivity", "type=" + getIntent().getIntExtra("type", 5));
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        int type = getIntent().getIntExtra("type", 5);
        // commitNow runs the replace synchronously, so the fragment's view exists before the rest
        // of onCreate; replace also drops any fragment restored into the container.
        transaction.replace(R.id.container, new ResultFragment(type)).commitNow();

        this.nativeAdView = findViewById(R.id.ad_view);
        boolean isAdvertisement = AppSettings.getInstance().getStatus();
        if(isAdvertisement){
            //初始化广告配置
            this.rewardAdId = this.getResources().getString(2131755392);
            nativeAdUnitId = this.getResources().getString(2131755242);
            String adId = this.nativeAdUnitId;
            AdInitHelper.initialize(this);
            // Each request gets its own UUID, so the native and reward request events are reported
            // under different keys.
            String key = UUID.randomUUID().toString();
            AdReporter.reportAdEvent("",adId, key, AdEventType.AD_REQ.getCode(), AdEventType.AD_TYPE_0.getCode());
            this.nativeAdUnitId = nativeAdUnitId;
            this.nativeLoader = new ATNative(this, nativeAdUnitId, new NativeAdListener(this, nativeAdUnitId));
            Map localParams = new HashMap();
            // These local extras are set on the loader before makeAdRequest so the request carries
            // them.
            localParams.put("tt_image_height", 0);
            localParams.put("gdtad_height", -2);
            ATNative loader = this.nativeLoader;
            Intrinsics.checkNotNull(loader);
            loader.setLocalExtra(localParams);
            // Results arrive through the NativeAdListener passed to the ATNative constructor.
            loader.makeAdRequest();


            final String rewardAdUnitId = this.rewardAdId;
            Intrinsics.checkNotNull(rewardAdUnitId);
            AdInitHelper.initialize(this);
            key = UUID.randomUUID().toString();
            AdReporter.reportAdEvent("",rewardAdUnitId, key, AdEventType.AD_REQ.getCode(), AdEventType.AD_TYPE_0.getCode());
            this.rewardVideoAd =  new ATRewardVideoAd(this, rewardAdUnitId);
            Intrinsics.checkNotNull(rewardVideoAd);
            // The listener is attached before load() so no load callback is missed.
            rewardVideoAd.setAdListener(new RewardVideoListener(this, rewardAdUnitId));
            Intrinsics.checkNotNull(rewardVideoAd);
            rewardVideoAd.load();

        }






        // The report is skipped only when the mobile id equals the empty string; areEqual is
        // null-safe, so a null id does not match.
        if(!Intrinsics.areEqual("", AppSettings.getInstance().getMobileId())) {
            ReportRequest request = new ReportRequest();
            request.setActionName(ActionType.FUNC.getCode());
            request.setRequestId(UUID.randomUUID().toString());
            request.setCreateTime(System.currentTimeMillis());
            request.setMobileId(AppSettings.getInstance().getMobileId());

            AdReporter.reportRequest(request);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rewardVideoAd stays null when ads were off, hence the check; clearing the three
        // listeners drops the ad object's references to listeners built on this activity.
        if (rewardVideoAd != null){
            Intrinsics.checkNotNull(rewardVideoAd);
            rewardVideoAd.setAdSourceStatusListener(null);
            Intrinsics.checkNotNull(rewardVideoAd);
            rewardVideoAd.setAdDownloadListener(null);
            Intrinsics.checkNotNull(rewardVideoAd);
            rewardVideoAd.setAdListener(null);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
