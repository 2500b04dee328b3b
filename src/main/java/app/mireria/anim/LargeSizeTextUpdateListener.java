/*
 * Counts a size down on screen: each frame scales the stored number by the animated fraction and
 * writes it with its unit into two text views.
 */
package app.mireria.anim;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;

import java.util.List;
import java.util.Locale;

/**
 * Counts the cleaned size down to zero; size holds the number and its unit.
 */
public final class LargeSizeTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MireRiaAutoCleanActivity activity;
    /**
     * Index 0 must parse as a float, else NumberFormatException; index 1 is shown unchanged as the
     * unit.
     */
    public final List<String> size;

    public LargeSizeTextUpdateListener(MireRiaAutoCleanActivity activity, List<String> size) {
        this.activity = activity;
        this.size = size;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Example: size ["300.00", "MB"] and an animated value of 0.25 give 75.0, shown as
        // "75.00"; at 0 the text reads "0.00".
        float left = Float.parseFloat(size.get(0)) * (Float) animation.getAnimatedValue();
        ((TextView) activity.findViewById(R.id.activity_mireria_autoclean_size))
                .setText(String.format(Locale.US, "%.2f", left));
        ((TextView) activity.findViewById(R.id.activity_mireria_autoclean_unit)).setText(size.get(1));
    }
}
