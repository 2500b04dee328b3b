/*
 * Moves from the CPU scan screen to the done screen when the scan animation ends, but only if the
 * activity's isDone flag is already set. It passes a module name string under EXTRA_MODULE_NAME,
 * then replaces the scan screen with no transition animation.
 */
package app.tallarix.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.obberio.hxyhzs.ui.tallarix.CpuScanActivity;
import com.obberio.hxyhzs.ui.done.DoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CpuScanEndListener extends AnimatorListenerAdapter
{
    public final CpuScanActivity activity;
    
    public CpuScanEndListener(final CpuScanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        // If the scan is not done when the animation ends, nothing happens; this listener neither
        // waits nor restarts the animation.
        if (this.activity.isDone) {
            final CpuScanActivity activity = this.activity;
            // The module name comes from a string resource on the activity, so it follows the
            // app's current locale.
            final String moduleName = activity.getString(2131755309);
            Intrinsics.checkNotNullExpressionValue(moduleName, "getString(R.string.main_module_cpu_cooler)");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            final Intent intent = new Intent(activity, DoneActivity.class);
            intent.putExtra("EXTRA_MODULE_NAME", moduleName);
            activity.startActivity(intent);
            // Zero enter and exit animations make the switch instant, and finishing removes the
            // scan screen from the back stack.
            activity.overridePendingTransition(0, 0);
            activity.finish();
        }
    }
}
