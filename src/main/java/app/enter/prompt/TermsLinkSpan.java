/*
 * Clickable text span that opens TermsOfServiceActivity from EnterActivity when tapped. Taps reach
 * it only when its TextView has a link movement method set.
 */
package app.enter.prompt;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obberio.hxyhzs.ui.about.TermsOfServiceActivity;
import com.obberio.hxyhzs.ui.enter.EnterActivity;

public final class TermsLinkSpan extends ClickableSpan {
    public final EnterActivity activity;

    public TermsLinkSpan(EnterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, TermsOfServiceActivity.class));
    }
}
