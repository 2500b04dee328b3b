/*
 * When clicked, dismisses the dialog in the shared reference if set, stores FIRST_ENTER as false
 * in the activity's prefs, starts HomeSplashActivity and finishes EnterActivity.
 * EnterPrivacyDialogListener attaches it to its prompt.
 */
package app.enter.prompt;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obberio.hxyhzs.HomeSplashActivity;
import com.obberio.hxyhzs.ui.enter.EnterActivity;

import kotlin.jvm.internal.Ref;

public final class EnterAgreeDialogListener implements View.OnClickListener {
    public final Ref.ObjectRef<AlertDialog> dialogRef;
    public final EnterActivity activity;

    public EnterAgreeDialogListener(Ref.ObjectRef<AlertDialog> dialogRef, EnterActivity activity) {
        this.dialogRef = dialogRef;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = dialogRef.element;
        // The null check skips dismissal when the reference was never filled.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Remember that the first-start prompt has been accepted
        activity.prefs.putBoolean("FIRST_ENTER", false);
        activity.startActivity(new Intent(activity, HomeSplashActivity.class));
        // Finishing after the start takes the entry screen off the back stack, so Back from the
        // splash screen does not return here.
        activity.finish();
    }
}
