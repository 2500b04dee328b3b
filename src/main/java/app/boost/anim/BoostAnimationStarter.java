/*
 * Builds and starts the phone boost scan animation on PhoneBoostScanActivity. It runs a delayed
 * two-step background color sweep, a description scale-in and fade-out, a counter from startValue
 * to endValue, and a Lottie animation whose end opens the done screen. Everything starts from run
 * and is timed only by delays and durations.
 */
package app.boost.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.phoneboost.PhoneBoostScanActivity;
import com.obberio.hxyhzs.ui.phoneboost.view.BoostEmitBackgroundView;

import app.tools.base.ui.phoneboost.view.FirstColorUpdateListener;
import app.tools.base.ui.phoneboost.view.SecondColorUpdateListener;

import java.util.ArrayList;
import java.util.Objects;

public final class BoostAnimationStarter implements Runnable {
	public final PhoneBoostScanActivity activity;
	public final ViewGroup container;
	public final int startValue;
	public final int endValue;
	public final TextView countView;

	public final void run() {
		final BoostEmitBackgroundView emitView = activity.findViewById(R.id.backgroundView);
		final ColorChangeCallback colorCallback = new ColorChangeCallback(container);
		// Throws if the layout has no backgroundView, before any animator starts.
		Objects.requireNonNull(emitView);
		LinearInterpolator interpolator = new LinearInterpolator();
		// Both color phases share the emit view's start and end colors. The callback, when
		// invoked, sets the container background.
		int[] colors = {emitView.startColor, emitView.endColor};
		ValueAnimator firstColorAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
		firstColorAnimator.setDuration(280L);
		firstColorAnimator.setInterpolator(interpolator);
		firstColorAnimator.addUpdateListener(new FirstColorUpdateListener(colors, emitView, colorCallback));
		ValueAnimator secondColorAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
		secondColorAnimator.setDuration(280L);
		secondColorAnimator.setInterpolator(interpolator);
		secondColorAnimator.addUpdateListener(new SecondColorUpdateListener(colors, emitView, colorCallback));
		AnimatorSet colorAnimatorSet = new AnimatorSet();
		emitView.colorAnimatorSet = colorAnimatorSet;
		// The sweep waits 1440 ms, then runs two 280 ms phases in turn, ending at 2000 ms.
		colorAnimatorSet.setStartDelay(1440L);
		colorAnimatorSet.playSequentially(firstColorAnimator, secondColorAnimator);
		colorAnimatorSet.start();

		final ArrayList<Animator> animatorList = new ArrayList<>();

		ViewGroup descLayout = activity.findViewById(R.id.descLayout);
		ValueAnimator descAnimator = ValueAnimator.ofFloat(0.80F, 1.0F);
		descAnimator.setDuration(500L);
		descAnimator.addListener(new DescLayoutAnimListener(descLayout));
		descAnimator.addUpdateListener(new DescLayoutUpdateListener(descLayout, activity));

		ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
		alphaAnimator.setDuration(250L);
		// The fade-out runs from 3370 ms to 3620 ms, after the 500 ms scale from 0.8 to 1.0 and
		// after the counter has finished.
		alphaAnimator.setStartDelay(3370L);
		alphaAnimator.addUpdateListener(new DescLayoutExitUpdateListener(descLayout, container));

		// Shows the starting number at 500 ms, before countAnimator begins at 900 ms. For example,
		// with start 20 and end 80 the view reads 20 until then, and the animated value reaches 80
		// at 3000 ms.
		container.postDelayed(new CounterUpdater(countView, startValue), 500L);

		ValueAnimator countAnimator = ValueAnimator.ofInt(startValue, endValue);
		countAnimator.setDuration(2100L);
		countAnimator.setStartDelay(900L);
		countAnimator.addListener(new BoostTextAnimListener(activity));
		countAnimator.addUpdateListener(new CountUpdateListener(countView));

		animatorList.add(descAnimator);
		animatorList.add(alphaAnimator);
		animatorList.add(countAnimator);

		View lottieView = activity.findViewById(R.id.lottieAnimationView);
		activity.lottieAnimationView = (LottieAnimationView) lottieView;
		// Lottie runs outside animatorSet, and its own end, not the counter's, triggers
		// DoneNavigationListener.
		activity.lottieAnimationView.playAnimation();
		// 加入 Lottie 动画器的监听
		activity.lottieAnimationView.addAnimatorListener(new DoneNavigationListener(activity));

		// Both animator sets are stored on the activity and the view, where code outside this
		// method can reach them.
		AnimatorSet animatorSet = new AnimatorSet();
		activity.animatorSet = animatorSet;
		animatorSet.playTogether(animatorList);
		animatorSet.start();
	}

	public BoostAnimationStarter(PhoneBoostScanActivity activity, ViewGroup container, int startValue, int endValue, TextView countView) {
		this.activity = activity;
		this.container = container;
		this.startValue = startValue;
		this.endValue = endValue;
		this.countView = countView;
	}
}
