/*
 * Starts an ad load on the done screen by calling DoneActivity.loadAd(1) when run, so the load can
 * be deferred by posting this runnable.
 */
package app.done.listeners;

import com.obberio.hxyhzs.ui.done.DoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAdRunnable implements Runnable {
    /**
     * Held strongly, so the activity stays reachable until the runnable runs or is dropped.
     */
    public final DoneActivity activity;

    public LoadAdRunnable(final DoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        final DoneActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadAd(1);
    }
}
