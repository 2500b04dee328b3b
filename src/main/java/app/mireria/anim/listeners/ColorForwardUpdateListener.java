/*
 * Blends two colours frame by frame with the view's ARGB evaluator and passes each blended colour
 * to a callback, which decides where it is used.
 */
package app.mireria.anim.listeners;

import android.animation.ValueAnimator;

import com.obberio.hxyhzs.ui.mireria.views.JunkScanBackgroundView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands each step of the colour fade, from the starting colour to the end colour, to the callback.
 */
public final class ColorForwardUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Needs at least two entries: index 0 is where the blend starts and index 1 where it ends.
     */
    public final int[] colors;
    public final JunkScanBackgroundView view;
    public final Function1<? super Integer, Unit> onColorChange;

    public ColorForwardUpdateListener(int[] colors, JunkScanBackgroundView view, Function1<? super Integer, Unit> onColorChange) {
        this.colors = colors;
        this.view = view;
        this.onColorChange = onColorChange;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Uses the animated fraction, which already includes the interpolator, so the animator's
        // own values do not matter; fraction 0.5 gives each channel halfway between the two
        // colours.
        Object color = view.argbEvaluator.evaluate(animation.getAnimatedFraction(), colors[0], colors[1]);
        onColorChange.invoke((Integer) color);
    }
}
