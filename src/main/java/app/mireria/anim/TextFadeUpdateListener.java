/*
 * Drives the alpha of the auto-clean screen's description view from a float animator, frame by
 * frame.
 */
package app.mireria.anim;

import android.animation.ValueAnimator;

import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;

/**
 * Fades the description text out before the screen leaves.
 */
public final class TextFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MireRiaAutoCleanActivity activity;

    public TextFadeUpdateListener(MireRiaAutoCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The view is found again on every frame; the cast requires a float animator or throws
        // ClassCastException.
        activity.findViewById(R.id.activity_mireria_autoclean_desc).setAlpha((Float) animation.getAnimatedValue());
    }
}
