/*
 * Replays the wrapped ValueAnimator from its start each time it is run, so it can be posted to
 * repeat an animation.
 */
package app.done.listeners;

import android.animation.ValueAnimator;

public final class AnimatorRestarter implements Runnable {
    public final ValueAnimator animator;

    public AnimatorRestarter(final ValueAnimator animator) {
        super();
        this.animator = animator;
    }

    @Override
    public final void run() {
        final ValueAnimator animator = this.animator;
        // Cancelling first makes start begin again from the first frame even if the animator is
        // still running.
        animator.cancel();
        animator.start();
    }
}
