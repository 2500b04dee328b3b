/*
 * Click handler that does nothing but finish the given EnterActivity2. Enter2PrivacyDialogListener
 * attaches it to its prompt, so FIRST_ENTER is left untouched on this path.
 */
package app.enter.prompt;

import android.app.Activity;
import android.view.View;

import com.obberio.hxyhzs.ui.enter.EnterActivity2;

public final class FinishEnter2Listener implements View.OnClickListener {
    public final EnterActivity2 activity;

    public FinishEnter2Listener(EnterActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity target = this.activity;
        target.finish();
    }
}
