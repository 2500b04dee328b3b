/*
 * Listener that runs when the closing animation ends. It clears the stored last scan size, opens
 * the done screen labelled with the junk-clean module name, turns off the transition and finishes
 * the clean screen.
 */
package app.mireria.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.obberio.hxyhzs.ui.done.DoneActivity;
import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;

/**
 * 垃圾清理页面结束后的页面跳转
 */
public final class DoneNavigationListener extends AnimatorListenerAdapter {

    public final MireRiaAutoCleanActivity activity;

    /**
     * 构造方法，接收JunkCleanAutoCleanActivity实例
     *
     * @param activity 垃圾清理页面
     */
    public DoneNavigationListener(final MireRiaAutoCleanActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // If the screen is already finishing, the listener does nothing: the stored value is not
        // reset and no second done screen is opened.
        if (!activity.isFinishing()) {
            // Sets the stored scan size back to 0 once its result screen is about to open;
            // LastScanSizeLoader reads this same key.
            MireRiaPrefs.instance.getMmkv().putLong("JUNK_CLEAN_LAST_SCAN_SIZE", 0);

            // Get module name from resources
            final String moduleName = activity.getString(com.obberio.hxyhzs.R.string.main_module_junk_clean);
            // Create intent to navigate to the DoneActivity
            final Intent intent = new Intent(activity, DoneActivity.class);
            intent.putExtra("EXTRA_MODULE_NAME", moduleName);
            // After starting the done screen, the transition is set to none and this screen is
            // finished, so going back does not return to it.
            activity.startActivity(intent);
            // Disable the transition and finish the current MireRiaAutoCleanActivity
            activity.overridePendingTransition(0, 0);
            activity.finish();
        }
    }
}
