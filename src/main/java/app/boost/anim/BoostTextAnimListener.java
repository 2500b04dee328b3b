/*
 * Listener on the boost counter animation that sets the activity's count description text when
 * counting starts.
 */
package app.boost.anim;

import android.animation.Animator;
import android.widget.TextView;

import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.phoneboost.PhoneBoostScanActivity;

public final class BoostTextAnimListener implements Animator.AnimatorListener {
	public final PhoneBoostScanActivity activity;

	public BoostTextAnimListener(PhoneBoostScanActivity activity) {
		this.activity = activity;
	}

	public void onAnimationCancel(Animator animation) {
	}

	public void onAnimationEnd(Animator animation) {
	}

	public void onAnimationRepeat(Animator animation) {
	}

	/**
	 * Fires after the 900 ms start delay, so the in-progress text appears just as counting begins.
	 */
	public void onAnimationStart(Animator animation) {
		TextView countDescView = activity.findViewById(R.id.countDescView);
		countDescView.setText("正在加速中...");
	}
}
