/*
 * Handles a tap on the MineFragment tab. It replaces the content of the main container with a new
 * MineFragment, committed at once with commitNow. It then clears the selected state on flMain and
 * flWifi and sets it on flMine through dispatchSetSelected. Each of the three frames must already
 * be set on the activity. Otherwise an uninitialized-property exception is thrown, and it comes
 * after the fragment swap has already happened.
 */
package app.main.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.main.activity.MainActivity;
import com.obberio.hxyhzs.ui.main.homepage.MineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MineTabClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MineTabClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // commitNow applies the replacement before the tab states below change; like commit, it
        // throws if the activity state has already been saved.
        final MainActivity activity = this.activity;
        //替换fragment
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.ac_main_fl_main, new MineFragment())
                .commitNow();

        //设置Tab①②③的选中状态
        final FrameLayout flMain = activity.flMain;
        // Each null check throws before any later frame is touched, so a missing frame can leave
        // earlier tabs updated and later ones not.
        if (flMain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flMain");
            throw null;
        }
        // Exactly one frame ends selected: flMine is true, and flMain and flWifi are false.
        flMain.dispatchSetSelected(false);
        final FrameLayout flWifi = activity.flWifi;
        if (flWifi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flWifi");
            throw null;
        }
        flWifi.dispatchSetSelected(false);
        final FrameLayout flMine = activity.flMine;
        if (flMine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flMine");
            throw null;
        }
        flMine.dispatchSetSelected(true);
    }
}
