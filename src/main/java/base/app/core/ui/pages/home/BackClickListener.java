/*
 * Restarts the refresh spin and asks the fragment to read the Wi-Fi state again; the running
 * animator is kept on the fragment so it can be stopped.
 */
package base.app.core.ui.pages.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.obberio.hxyhzs.ui.main.homepage.MainFragment;

/**
 * Turns the icon while the Wi-Fi state is read again and a scan runs; the fragment stops it.
 */
public final class BackClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final ImageView imageView;

    public BackClickListener(MainFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        // Cancels any spin still running, so two animators never drive the same rotation at once.
        if (fragment.animator != null) {
            fragment.animator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
        animator.setDuration(1000L);
        // Repeats without end; it stops only when something cancels fragment.animator.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        fragment.animator = animator;
        // Runs after the animator is stored, so the fragment can already reach it when the update
        // finishes.
        fragment.updateWifiState();
    }
}
