/*
 * Starts the scan visuals on the clean screen. It plays the Lottie animation and runs a two-step
 * background color animation between the background view's start and end colors. Both color
 * listeners get the color pair, the view and a BackgroundColorSetter. It also builds a 3-second
 * animator from 1 to 0 and stores it in the activity's sizeAnimator without starting it. The text
 * listener for that animator is chosen from the formatted last clean size. TextDisappearRunnable
 * later plays it together with the fade-out.
 */
package app.mireria.anim;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.mireria.anim.listeners.ColorForwardUpdateListener;
import app.mireria.anim.listeners.ColorReverseUpdateListener;
import app.startup.util.FileSizeFormatter;

import com.airbnb.lottie.LottieAnimationView;
import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;
import com.obberio.hxyhzs.ui.mireria.views.JunkScanBackgroundView;

import java.util.List;

import kotlin.text.StringsKt;

public final class ScanAnimationStarter implements Runnable {
    public final MireRiaAutoCleanActivity activity;

    public ScanAnimationStarter(final MireRiaAutoCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MireRiaAutoCleanActivity activity = this.activity;

        final LottieAnimationView lottieAnimationView = activity.findViewById(
                com.obberio.hxyhzs.R.id.activity_mireria_autoclean_anim);
        lottieAnimationView.playAnimation();

        final JunkScanBackgroundView backgroundView = activity.findViewById(
                com.obberio.hxyhzs.R.id.activity_mireria_autoclean_background);
        final BackgroundColorSetter onColorChange = new BackgroundColorSetter(activity);

        // Animate the background between its two scan colors, one after the other
        final LinearInterpolator interpolator = new LinearInterpolator();
        // The forward and reverse listeners share this one array holding the background view's
        // start and end colors.
        final int[] colors = {backgroundView.startColor, backgroundView.endColor};
        final ValueAnimator forwardAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        forwardAnimator.setDuration(280);
        forwardAnimator.setInterpolator(interpolator);
        forwardAnimator.addUpdateListener(new ColorForwardUpdateListener(colors, backgroundView, onColorChange));
        final ValueAnimator reverseAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        reverseAnimator.setDuration(280);
        reverseAnimator.setInterpolator(interpolator);
        reverseAnimator.addUpdateListener(new ColorReverseUpdateListener(colors, backgroundView, onColorChange));
        final AnimatorSet colorAnimatorSet = new AnimatorSet();
        // The set is stored on the background view before it starts, so the view holds the running
        // color animation.
        backgroundView.colorAnimatorSet = colorAnimatorSet;
        // After a 960 ms delay, the forward and then the reverse 280 ms animator run one after the
        // other, ending 1520 ms after start.
        colorAnimatorSet.setStartDelay(960);
        colorAnimatorSet.playSequentially(forwardAnimator, reverseAnimator);
        colorAnimatorSet.start();

        // It runs from 1 down to 0 over 3000 ms; only TextDisappearRunnable starts it.
        final ValueAnimator sizeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        sizeAnimator.setDuration(3000);

        // The last clean size is formatted and split on spaces, and part 0 is taken as the number;
        // for output of the form number, space, unit, part 0 holds just the number.
        final List<String> sizeParts = StringsKt.split(FileSizeFormatter.formatSize(
                FileSizeFormatter.INSTANCE, MireRiaPrefs.instance.getMmkv().getLong(
                        "JUNK_CLEAN_LAST_CLEAN_SIZE", 0), false,
                2), new String[]{" "}, false, 0);
        // parseFloat throws if part 0 is not a number. Example: 150.25 selects
        // LargeSizeTextUpdateListener, which also gets the split parts; 100 exactly selects
        // SmallSizeTextUpdateListener.
        if (Float.parseFloat(sizeParts.get(0)) > 100) {
            sizeAnimator.addUpdateListener(new LargeSizeTextUpdateListener(activity, sizeParts));
        } else {
            sizeAnimator.addUpdateListener(new SmallSizeTextUpdateListener(activity));
        }

        // TextDisappearRunnable requires this to be non-null, so this runnable must run before it.
        activity.sizeAnimator = sizeAnimator;
    }
}
