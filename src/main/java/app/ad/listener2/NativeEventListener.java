/*
 * Reports native ad impressions and clicks to AdReporter as AD_SHOW and AD_CLICK events. The ecpm,
 * placement id and show id come from the ATAdInfo the SDK passes. The deeplink and video callbacks
 * are left empty.
 */
package app.ad.listener2;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

import shared.common.util.reporting.AdReporter;
import shared.app.core.report.AdEventType;

// 广告事件监听
public final class NativeEventListener implements ATNativeEventExListener {

	@Override
	public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
	}

	@Override
	public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
		AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
				entity.getTopOnPlacementId(), entity.getShowId(),
				AdEventType.AD_SHOW.getCode(), AdEventType.AD_TYPE_0.getCode());
	}

	@Override
	public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
		// An exception while reporting a click is printed and dropped, so the click callback
		// returns normally.
		try {
			AdReporter.reportAdEvent(AdReporter.formatEcpm(entity.getEcpm()),
					entity.getTopOnPlacementId(), entity.getShowId(),
					AdEventType.AD_CLICK.getCode(), AdEventType.AD_TYPE_0.getCode());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onAdVideoProgress(ATNativeAdView view, int progress) {

	}

	@Override
	public void onAdVideoEnd(ATNativeAdView view) {

	}

	@Override
	public void onAdVideoStart(ATNativeAdView view) {

	}
}
