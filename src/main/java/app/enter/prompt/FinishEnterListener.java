/*
 * Click handler that does nothing but finish the given EnterActivity. EnterPrivacyDialogListener
 * attaches it to its prompt, so FIRST_ENTER is left untouched on this path.
 */
package app.enter.prompt;

import android.app.Activity;
import android.view.View;

import com.obberio.hxyhzs.ui.enter.EnterActivity;

public final class FinishEnterListener implements View.OnClickListener {
    public final EnterActivity activity;

    public FinishEnterListener(EnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity target = this.activity;
        target.finish();
    }
}
