/*
 * Builds and starts the closing animation. An 80 ms fade from 1 to 0 starts after 3920 ms and
 * plays together with the size animator prepared by ScanAnimationStarter. When the fade ends,
 * DoneNavigationListener opens the done screen. The fade therefore ends at 4000 ms, after the 3000
 * ms size animation.
 */
package app.mireria.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class TextDisappearRunnable implements Runnable {
    public final MireRiaAutoCleanActivity activity;

    public TextDisappearRunnable(final MireRiaAutoCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final var activity = this.activity;

        // Create a text disappearance animator
        final var textDisappearAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        // 3920 + 80 = 4000 ms, so the text starts to fade only after the 3000 ms size animation
        // has ended.
        textDisappearAnimator.setStartDelay(3920);
        textDisappearAnimator.setDuration(80);
        textDisappearAnimator.addUpdateListener(new TextFadeUpdateListener(activity));

        // Add listener for animation completion to navigate to the DoneActivity
        textDisappearAnimator.addListener(new DoneNavigationListener(activity));

        // Create the animator set for both animations
        activity.animatorSet = new AnimatorSet();
        // A new set is stored on the activity each time this runs, replacing the earlier
        // reference.
        final var animatorSet = activity.animatorSet;
        // requireNonNull throws if sizeAnimator has not been set, so ScanAnimationStarter must
        // already have run.
        animatorSet.playTogether(CollectionsKt.arrayListOf(
                new Animator[]{Objects.requireNonNull(activity.sizeAnimator), textDisappearAnimator}));

        // Start the animation set
        animatorSet.start();
    }
}
