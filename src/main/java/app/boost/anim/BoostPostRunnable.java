/*
 * Defers the boost animation by posting a BoostAnimationStarter to the container's message queue.
 * It passes along the same activity, container, count range and count view.
 */
package app.boost.anim;

import android.view.ViewGroup;
import android.widget.TextView;

import com.obberio.hxyhzs.ui.phoneboost.PhoneBoostScanActivity;

public final class BoostPostRunnable implements Runnable {
	public final ViewGroup container;
	public final PhoneBoostScanActivity activity;
	public final int startValue;
	public final int endValue;
	public final TextView countView;

	public final void run() {
		// The starter runs on a later pass of the container's looper, not inside this run call.
		container.post(new BoostAnimationStarter(activity, container, startValue, endValue, countView));
	}

	public BoostPostRunnable(ViewGroup container, PhoneBoostScanActivity activity, int startValue, int endValue, TextView countView) {
		this.container = container;
		this.activity = activity;
		this.startValue = startValue;
		this.endValue = endValue;
		this.countView = countView;
	}
}
