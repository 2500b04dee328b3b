/*
 * Reacts to native ad load results for ResultActivity. On success it swaps the new ad into the
 * activity, wires the event and close listeners, renders the ad into nativeAdView and shows it.
 * Both outcomes are reported through AdReporter.
 */
package app.ad.listener2;

import android.view.View;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.obberio.hxyhzs.ui.main.result.ResultActivity;

import java.util.UUID;

import shared.common.util.reporting.AdReporter;
import shared.app.core.report.AdEventType;

// 广告加载监听器
public final class NativeAdListener implements ATNativeNetworkListener {

	public final ResultActivity activity;
	public final String placementId;

	public NativeAdListener(ResultActivity resultActivity, String pid) {
		activity = resultActivity;
		placementId = pid;
	}

	@Override
	public void onNativeAdLoaded() {
		// Returns null when nothing is cached for this key, and then only the success report runs.
		final NativeAd newAd = activity.nativeLoader.getNativeAd("native_ad_show_1");
		if (newAd != null) {
            final NativeAd oldAd = activity.nativeAdData;
            // The previous ad is destroyed before the field is replaced, so the activity holds one
            // ad at a time.
            if (oldAd != null) {
                oldAd.destory();
            }
            activity.nativeAdData = newAd;
			newAd.setNativeEventListener(new NativeEventListener());
			
			newAd.setDislikeCallbackListener(new DislikeListener(activity));

			activity.nativeAdView.removeAllViews();

			ATNativePrepareExInfo atNativePrepareExInfo = null;

			try {
				atNativePrepareExInfo = new ATNativePrepareExInfo();

                // Express ads render themselves into the container. If this throws, prepare still
                // runs, with null extra info when the constructor was what failed.
                if (activity.nativeAdData.isNativeExpress()) {
                    activity.nativeAdData.renderAdContainer(activity.nativeAdView, null);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
			newAd.prepare(activity.nativeAdView, atNativePrepareExInfo);

			activity.nativeAdView.setVisibility(View.VISIBLE);


		}

		// Load callbacks carry no ad info, so the ecpm is sent empty and the event id is a fresh
		// random UUID.
		AdReporter.reportAdEvent("", placementId, UUID.randomUUID().toString(),
				AdEventType.AD_SUCCESS.getCode(), AdEventType.AD_TYPE_0.getCode());
	}

	@Override
	public void onNativeAdLoadFail(AdError adError) {
		AdReporter.reportAdEvent("", placementId, UUID.randomUUID().toString(),
				AdEventType.AD_FAIL.getCode(), AdEventType.AD_TYPE_0.getCode());
	}
}
