/*
 * Handles agreement in the privacy dialog: stores is_agreed = true in the "my_preferences" file,
 * opens MainActivity, finishes the host activity and dismisses the dialog, in that order.
 */
package app.privacy.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.obberio.hxyhzs.ui.dialog.PrivacyPolicyDialogFragment;
import com.obberio.hxyhzs.ui.main.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AgreePrivacyClick implements DialogInterface.OnClickListener {
    public final PrivacyPolicyDialogFragment fragment;

    public AgreePrivacyClick(final PrivacyPolicyDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final PrivacyPolicyDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final Activity activity = fragment.getActivity();
        SharedPreferences sharedPreferences;
        // A detached fragment has no activity, so the preference write is skipped rather than
        // throwing.
        if (activity != null) {
            sharedPreferences = activity.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
        }
        else {
            sharedPreferences = null;
        }
        SharedPreferences.Editor edit;
        if (sharedPreferences != null) {
            edit = sharedPreferences.edit();
        }
        else {
            edit = null;
        }
        if (edit != null) {
            edit.putBoolean("is_agreed", true);
        }
        if (edit != null) {
            // apply saves in the background, so the click does not wait on disk.
            edit.apply();
        }
        // MainActivity is launched even if the flag could not be written.
        fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
        final Activity activity2 = fragment.getActivity();
        // Unlike the preference write, finishing needs an attached activity; a null activity
        // throws here, before the dialog is dismissed.
        Intrinsics.checkNotNull(activity2);
        activity2.finish();
        fragment.dismiss();
    }
}
