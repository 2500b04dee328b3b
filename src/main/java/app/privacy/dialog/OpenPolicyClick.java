/*
 * Opens TextActivity from the privacy dialog with the extra "type" set to 0; OpenAgreementClick
 * opens the same screen with type 1, so the two launches differ only in this value.
 */
package app.privacy.dialog;

import android.content.Intent;
import android.view.View;

import com.obberio.hxyhzs.ui.dialog.PrivacyPolicyDialogFragment;
import com.obberio.hxyhzs.ui.main.activity.TextActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPolicyClick implements View.OnClickListener {
    public final PrivacyPolicyDialogFragment fragment;

    public OpenPolicyClick(final PrivacyPolicyDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final PrivacyPolicyDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The fragment's activity is the launch context, while the fragment itself calls
        // startActivity.
        final Intent intent = new Intent(fragment.getActivity(), TextActivity.class);
        intent.putExtra("type", 0);
        fragment.startActivity(intent);
    }
}
