/*
 * Handles a tap on the ResultFragment tab. It replaces the content of the main container with a
 * new ResultFragment(5), committed at once with commitNow. It then sets the selected state on
 * flWifi only and clears it on flMain and flMine. Each frame must already be set on the activity.
 * Otherwise an uninitialized-property exception is thrown, and it comes after the fragment has
 * already been swapped.
 */
package app.main.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.main.activity.MainActivity;
import com.obberio.hxyhzs.ui.main.wifi.view.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultTabClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ResultTabClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A new fragment is created on every tap, even if this tab is already showing, so its
        // previous state is not reused.
        final MainActivity activity = this.activity;
        //替换fragment
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.ac_main_fl_main, new ResultFragment(5))
                .commitNow();

        // The checks run in order and throw at the first missing frame; frames before it have
        // already been updated.
        final FrameLayout flMain = activity.flMain;
        if (flMain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flMain");
            throw null;
        }
        flMain.dispatchSetSelected(false);
        final FrameLayout flWifi = activity.flWifi;
        if (flWifi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flWifi");
            throw null;
        }
        // flWifi is the only frame left selected.
        flWifi.dispatchSetSelected(true);
        final FrameLayout flMine = activity.flMine;
        if (flMine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flMine");
            throw null;
        }
        flMine.dispatchSetSelected(false);
    }
}
