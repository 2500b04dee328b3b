package app.tools.base.ui.phoneboost.view;

import android.animation.ValueAnimator;

import com.obberio.hxyhzs.ui.phoneboost.view.BoostEmitBackgroundView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands each step of the colour fade, from the end colour back to the starting colour, to the callback.
 */
public final class SecondColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int[] colors;
    public final BoostEmitBackgroundView view;
    public final Function1<? super Integer, Unit> onColorChange;

    public SecondColorUpdateListener(int[] colors, BoostEmitBackgroundView view, Function1<? super Integer, Unit> onColorChange) {
        this.colors = colors;
        this.view = view;
        this.onColorChange = onColorChange;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The ends are swapped: fraction 0 gives colors[1] and fraction 1 gives colors[0]. colors
        // needs at least two entries.
        Object color = view.argbEvaluator.evaluate(animation.getAnimatedFraction(), colors[1], colors[0]);
        onColorChange.invoke((Integer) color);
    }
}
