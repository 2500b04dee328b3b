package app.ad.listener;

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
        String TAG = activity.TAG;

        // The close button destroys the native ad the activity currently holds. When none is held,
        // the tap does nothing.
        NativeAd nativeAdData = activity.nativeAdData;
        if (nativeAdData != null) {
            nativeAdData.destory();
        }
    }


}
