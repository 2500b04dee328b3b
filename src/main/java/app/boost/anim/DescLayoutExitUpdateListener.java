/*
 * Fades a view group while a float animator runs, by copying each animated value into that group's
 * alpha.
 */
package app.boost.anim;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Fades the description layout out as it leaves.
 */
public final class DescLayoutExitUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final ViewGroup descLayout;
	public final ViewGroup container;

	public DescLayoutExitUpdateListener(ViewGroup descLayout, ViewGroup container) {
		this.descLayout = descLayout;
		this.container = container;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast requires a float animator such as ValueAnimator.ofFloat; an int animator throws
		// ClassCastException here.
		descLayout.setAlpha((Float) animation.getAnimatedValue());
	}
}
