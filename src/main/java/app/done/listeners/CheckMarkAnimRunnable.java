/*
 * Animates the done screen's check mark icon back to full size over 140 ms when run, reading the
 * view from the DoneActivity it holds.
 */
package app.done.listeners;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import com.obberio.hxyhzs.ui.done.DoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckMarkAnimRunnable implements Runnable {
    public final DoneActivity activity;

    public CheckMarkAnimRunnable(final DoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        final DoneActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final AppCompatImageView checkMarkIconView = activity.checkMarkIconView;
        // The view field is filled in after the activity is created; reading it before then throws
        // an uninitialized-property error instead of animating.
        if (checkMarkIconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkMarkIconView");
            throw null;
        }
        // Scaling both axes to 1.0 brings the icon to its natural size from whatever scale it was
        // left at.
        ViewCompat.animate(checkMarkIconView).scaleX(1.0f).scaleY(1.0f).setDuration(140L).start();
    }
}
