/*
 * Scales a view group evenly on both axes while a float animator runs, one frame at a time.
 */
package app.boost.anim;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.obberio.hxyhzs.ui.phoneboost.PhoneBoostScanActivity;

/**
 * Grows the description layout to its full size as it enters.
 */
public final class DescLayoutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final ViewGroup descLayout;
	public final PhoneBoostScanActivity activity;

	public DescLayoutUpdateListener(ViewGroup descLayout, PhoneBoostScanActivity activity) {
		this.descLayout = descLayout;
		this.activity = activity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast requires a float animator; an int animator throws ClassCastException.
		float scale = (Float) animation.getAnimatedValue();
		// X and Y get the same factor so the layout keeps its shape; scaling is about the view's
		// pivot, which is its centre unless set elsewhere.
		descLayout.setScaleX(scale);
		descLayout.setScaleY(scale);
	}
}
