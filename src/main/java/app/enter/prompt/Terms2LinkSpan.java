/*
 * Clickable text span that opens TermsOfServiceActivity from EnterActivity2 when tapped. Taps
 * reach it only when the TextView holding the span has a link movement method set.
 */
package app.enter.prompt;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obberio.hxyhzs.ui.about.TermsOfServiceActivity;
import com.obberio.hxyhzs.ui.enter.EnterActivity2;

public final class Terms2LinkSpan extends ClickableSpan {
    public final EnterActivity2 activity;

    public Terms2LinkSpan(EnterActivity2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, TermsOfServiceActivity.class));
    }
}
