/*
 * Leaves the app when the user declines the privacy dialog, finishing the host activity together
 * with every activity below it that shares its task affinity.
 */
package app.privacy.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.obberio.hxyhzs.ui.dialog.PrivacyPolicyDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExitAppClick implements DialogInterface.OnClickListener {
    public final PrivacyPolicyDialogFragment fragment;

    public ExitAppClick(final PrivacyPolicyDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final PrivacyPolicyDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final Activity activity = fragment.getActivity();
        // A fragment no longer attached to an activity throws here instead of exiting.
        Intrinsics.checkNotNull(activity);
        activity.finishAffinity();
    }
}
