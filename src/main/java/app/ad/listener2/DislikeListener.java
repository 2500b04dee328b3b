/*
 * Handles the close button on the native ad shown in ResultActivity by tearing down the ad held in
 * the activity's fields.
 */
package app.ad.listener2;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.NativeAd;
import com.obberio.hxyhzs.ui.main.result.ResultActivity;

public final class DislikeListener extends ATNativeDislikeListener {

	public final ResultActivity activity;

	public DislikeListener(ResultActivity result) {
		activity = result;
	}

	@Override
	public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
		// Destroys the ad, forgets it, and empties and hides the container until the next load.
		NativeAd oldAd = activity.nativeAdData;
		// The null check lets a second close tap, after the ad is already cleared, still empty and
		// hide the container without failing.
		if (oldAd != null) {
			oldAd.destory();
			activity.nativeAdData = null;
		}
		activity.nativeAdView.removeAllViews();
		activity.nativeAdView.setVisibility(View.GONE);
	}
}
