/*
 * Makes the description layout visible when its scale animation starts, so it appears only then.
 * The other animator events do nothing.
 */
package app.boost.anim;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public final class DescLayoutAnimListener implements Animator.AnimatorListener {
	public final ViewGroup descLayout;

	public DescLayoutAnimListener(ViewGroup descLayout) {
		this.descLayout = descLayout;
	}

	public void onAnimationCancel(Animator animation) {
	}

	public void onAnimationEnd(Animator animation) {
	}

	public void onAnimationRepeat(Animator animation) {
	}

	public void onAnimationStart(Animator animation) {
		descLayout.setVisibility(View.VISIBLE);
	}
}
