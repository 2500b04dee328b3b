/*
 * Writes each value of a running ValueAnimator into one text view, so the view follows the
 * animation frame by frame.
 */
package app.boost.anim;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Shows each value of the count animation.
 */
public final class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final TextView countView;

	public CountUpdateListener(TextView countView) {
		this.countView = countView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// String.valueOf takes the boxed value as an Object, so this works for int or float
		// animators; a float value shows its decimal part.
		countView.setText(String.valueOf(animation.getAnimatedValue()));
	}
}
