/*
 * Opens the terms of service screen when the bound view is clicked, starting
 * TermsOfServiceActivity from the AboutWeActivity held by this listener.
 */
package app.about.click;

import android.content.Intent;
import android.view.View;

import com.obberio.hxyhzs.ui.about.AboutWeActivity;
import com.obberio.hxyhzs.ui.about.TermsOfServiceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TermsOfServiceClick implements View.OnClickListener {
    public final AboutWeActivity activity;

    public TermsOfServiceClick(final AboutWeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final AboutWeActivity activity = this.activity;
        // A null activity throws here, so startActivity is never called on a missing context.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, TermsOfServiceActivity.class));
    }
}
