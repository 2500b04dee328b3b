/*
 * Fades the size and unit text views of the auto-clean screen together, using each value of a
 * float animator as their alpha.
 */
package app.mireria.anim;

import android.animation.ValueAnimator;

import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;

/**
 * A small size is not counted down: its text fades out instead.
 */
public final class SmallSizeTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MireRiaAutoCleanActivity activity;

    public SmallSizeTextUpdateListener(MireRiaAutoCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        // Both views get the same alpha on every frame, so they always fade in step; the views are
        // looked up again on each frame.
        activity.findViewById(R.id.activity_mireria_autoclean_size).setAlpha(alpha);
        activity.findViewById(R.id.activity_mireria_autoclean_unit).setAlpha(alpha);
    }
}
