/*
 * Once the Lottie animation ends, opens DoneActivity with the phone boost module name as an extra
 * and closes the scan activity.
 */
package app.boost.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.done.DoneActivity;
import com.obberio.hxyhzs.ui.phoneboost.PhoneBoostScanActivity;

public final class DoneNavigationListener extends AnimatorListenerAdapter {
	public final PhoneBoostScanActivity activity;

	public DoneNavigationListener(PhoneBoostScanActivity activity) {
		this.activity = activity;
	}

	public void onAnimationEnd(Animator animator) {
		// Skips navigation if the activity is already finishing, such as when the user left
		// mid-animation.
		if (activity.isFinishing()) {
			return;
		}

		Intent intent = new Intent(activity, DoneActivity.class);
		intent.putExtra("EXTRA_MODULE_NAME", activity.getString(R.string.main_module_phone_boost));
		activity.startActivity(intent);
		activity.finish();
	}
}
