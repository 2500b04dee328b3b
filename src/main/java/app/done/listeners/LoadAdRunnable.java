package app.done.listeners;

import com.obberio.hxyhzs.ui.done.DoneActivity;

import d.p.c.j;

/**
 * Runnable that asks the held DoneActivity to load an ad, passing 1.
 */
public final class LoadAdRunnable implements Runnable {
    public final DoneActivity activity;

    public LoadAdRunnable(final DoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        final DoneActivity activity = this.activity;
        final int $ID = DoneActivity.ID;
        j.e(activity, "this$0");
        activity.loadAd(1);
    }
}
