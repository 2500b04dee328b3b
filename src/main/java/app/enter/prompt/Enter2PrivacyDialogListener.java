/*
 * When clicked, builds and shows a prompt dialog over EnterActivity2 from an inflated layout. Its
 * title and body text include the app name. One button gets Enter2AgreeListener and another gets
 * FinishEnter2Listener.
 */
package app.enter.prompt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obberio.hxyhzs.ui.enter.EnterActivity2;
import com.obberio.hxyhzs.R;

import kotlin.jvm.internal.Ref;

public final class Enter2PrivacyDialogListener implements View.OnClickListener {
    public final EnterActivity2 activity;

    public Enter2PrivacyDialogListener(EnterActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The accept listener must be created before the dialog exists, so it shares this empty
        // holder and the dialog is stored in it afterwards.
        Ref.ObjectRef<AlertDialog> dialogRef = new Ref.ObjectRef<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View content = LayoutInflater.from(activity).inflate(2131493050, null);
        // The app name is passed once to the title format string and twice to the body format
        // string.
        String appName = activity.getString(R.string.app_name);
        // R.id.title_label
        View titleView = content.findViewById(2131297716);
        ((TextView) titleView).setText(activity.getString(2131755233, appName));
        // R.id.body_label
        View bodyView = content.findViewById(2131296682);
        ((TextView) bodyView).setText(activity.getString(2131755232, appName, appName));
        content.findViewById(2131296326).setOnClickListener(new Enter2AgreeListener(dialogRef, activity));
        content.findViewById(2131296759).setOnClickListener(new FinishEnter2Listener(activity));
        builder.setView(content);
        // Since it is not cancelable, Back and outside touches leave it open, and only the wired
        // buttons act.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // The dialog is stored before show() so that Enter2AgreeListener can find and dismiss it
        // on click.
        dialogRef.element = dialog;
        dialog.show();
    }
}
