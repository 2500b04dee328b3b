/*
 * Opens the privacy agreement screen when the bound view is clicked, starting
 * PrivacyAgreementActivity from the AboutWeActivity held by this listener.
 */
package app.about.click;

import android.content.Intent;
import android.view.View;

import com.obberio.hxyhzs.ui.about.AboutWeActivity;
import com.obberio.hxyhzs.ui.about.PrivacyAgreementActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyAgreementClick implements View.OnClickListener {
    /**
     * This activity is both the launch context and the caller of startActivity, and it is held
     * strongly for as long as the listener lives.
     */
    public final AboutWeActivity activity;

    public PrivacyAgreementClick(final AboutWeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final AboutWeActivity activity = this.activity;
        // A null activity throws here, so no launch is attempted without a context.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, PrivacyAgreementActivity.class));
    }
}
