/*
 * Handles the close button on the done screen's native ad by tearing the ad down through the state
 * shared in DoneActivity.
 */
package app.done.listeners;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.NativeAd;
import com.obberio.hxyhzs.ui.done.DoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdDislikeListener extends ATNativeDislikeListener
{
    public final DoneActivity activity;
    
    public NativeAdDislikeListener(final DoneActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdCloseButtonClick(final ATNativeAdView atNativeAdView, final ATAdInfo atAdInfo) {
        Intrinsics.checkNotNullParameter(atNativeAdView, "view");
        Intrinsics.checkNotNullParameter(atAdInfo, "entity");
        final DoneActivity activity = this.activity;
        // This is the same field NativeAdLoadListener sets when a new ad arrives.
        final NativeAd currentNativeAd = activity.currentNativeAd;
        // Closing destroys the activity's current native ad if one exists and forgets it; the
        // container is emptied and hidden until the next load.
        if (currentNativeAd != null) {
            Intrinsics.checkNotNull(currentNativeAd);
            currentNativeAd.destory();
            // Clearing the reference stops a later load from calling destory on this ad a second
            // time.
            activity.currentNativeAd = null;
        }
        activity.adContainer.removeAllViews();
        activity.adContainer.setVisibility(View.GONE);
    }
}
