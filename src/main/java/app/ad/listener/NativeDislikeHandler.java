package app.ad.listener;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.NativeAd;
import com.obberio.hxyhzs.service.WelComeActivity;

public final class NativeDislikeHandler  extends ATNativeDislikeListener {
    public final WelComeActivity activity;

    public NativeDislikeHandler(WelComeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
        // The close button destroys the native ad the activity currently holds and forgets it,
        // then empties and hides the container the ad was shown in.
        NativeAd nativeAdData = activity.nativeAdData;
        if (nativeAdData != null) {
            nativeAdData.destory();
            activity.nativeAdData = null;
        }
        view.removeAllViews();
        view.setVisibility(View.GONE);
    }


}
