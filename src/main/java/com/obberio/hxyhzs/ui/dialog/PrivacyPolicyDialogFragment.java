/*
 * Builds the consent dialog from a custom layout with two link texts and agree and exit buttons,
 * each handler getting this fragment. The splash screen shows it until consent is stored.
 */
package com.obberio.hxyhzs.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.privacy.dialog.AgreePrivacyClick;
import app.privacy.dialog.ExitAppClick;
import app.privacy.dialog.OpenAgreementClick;
import app.privacy.dialog.OpenPolicyClick;

import com.obberio.hxyhzs.R;

/**
 * Asks to agree to the privacy policy, with links to the policy and the user agreement.
 */
public final class PrivacyPolicyDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the dialog supplies the parent when setView attaches
        // it.
        View content = getLayoutInflater().inflate(R.layout.dialog_privacy_policy, null);
        // The handlers receive this fragment, so they can reach its activity and context when
        // clicked.
        content.findViewById(R.id.tv_open_policy).setOnClickListener(new OpenPolicyClick(this));
        content.findViewById(R.id.tv_open_agreement).setOnClickListener(new OpenAgreementClick(this));
        // Set on the DialogFragment, not the builder, so Back and taps outside never dismiss it;
        // only the two buttons can close it.
        setCancelable(false);
        // The positive button agrees and the negative button exits; the dialog is created here and
        // shown by the fragment manager.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.privacy_policy_title)
                .setView(content)
                .setPositiveButton(R.string.privacy_agree, new AgreePrivacyClick(this))
                .setNegativeButton(R.string.privacy_exit, new ExitAppClick(this))
                .create();
    }
}
