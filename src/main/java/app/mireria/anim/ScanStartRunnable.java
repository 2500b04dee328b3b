/*
 * Runnable that posts a ScanAnimationStarter to the clean screen's root view, so the animation
 * setup runs later on the UI thread rather than inside the current call.
 */
package app.mireria.anim;

import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 垃圾清理页面动画的逻辑控制
 */
public final class ScanStartRunnable implements Runnable {
    public final MireRiaAutoCleanActivity activity;

    public ScanStartRunnable(MireRiaAutoCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final var activity = this.activity;

        // Post the animation to the root view
        final var rootView = activity.rootView;
        // rootView must be initialized; a null throws an uninitialized-property exception and
        // nothing is posted.
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }

        rootView.post(new ScanAnimationStarter(activity));
    }
}
