/*
 * Runnable that, once run, posts a TextDisappearRunnable on the clean screen's root view with a
 * one-second delay; that runnable builds and starts the closing animations.
 */
package app.mireria.anim;

import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedAnimationRunnable implements Runnable {
    public final MireRiaAutoCleanActivity activity;

    public DelayedAnimationRunnable(final MireRiaAutoCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final var activity = this.activity;

        final var rootView = activity.rootView;
        // rootView must be initialized; a null throws an uninitialized-property exception and
        // nothing is posted.
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }

        // The delay of 1000 ms counts from when this runnable runs, not from when the scan
        // animation started.
        rootView.postDelayed(new TextDisappearRunnable(activity), 1000);
    }
}
