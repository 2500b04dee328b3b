/*
 * Runs the launch step on each start. It first starts a plain thread with AdRuleFetchTask, passing
 * a one-entry map that holds the mobile id and this activity. When FIRST_ENTER is stored as false,
 * it goes straight to HomeSplashActivity and finishes while the fetch thread keeps going.
 * Otherwise it shows the consent layout with the two titles in the protocol text made clickable,
 * sends the agree and decline buttons to their listeners, and opens the privacy dialog at once.
 * links is static so EnterActivity2 can reuse it.
 */
package com.obberio.hxyhzs.ui.enter;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.enter.prompt.AdRuleFetchTask;
import app.enter.prompt.EnterAgreeListener;
import app.enter.prompt.EnterPrivacyDialogListener;
import app.enter.prompt.FinishEnterListener;
import app.enter.prompt.PrivacyLinkSpan;
import app.enter.prompt.TermsLinkSpan;

import com.obberio.hxyhzs.HomeSplashActivity;
import com.obberio.hxyhzs.R;
import com.tencent.mmkv.MMKV;

import java.util.Collections;

import kotlin.jvm.internal.Ref;
import shared.app.core.settings.AppSettings;

/**
 * The launcher: fetches the ad rules, asks for consent on the first start and goes on to
 * HomeSplashActivity.
 */
public final class EnterActivity extends AppCompatActivity {
    /**
     * This is the default MMKV instance, the same store that any other caller of defaultMMKV uses.
     */
    public MMKV prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = MMKV.defaultMMKV();
        // The map travels inside a Kotlin Ref.ObjectRef holder, so the task receives the holder
        // rather than the map itself.
        Ref.ObjectRef<Object> request = new Ref.ObjectRef<>();
        request.element = Collections.singletonMap("mobileId", AppSettings.getInstance().getMobileId());
        // The fetch starts before the FIRST_ENTER check, so it runs on both paths and off the main
        // thread.
        new Thread(new AdRuleFetchTask(request, this)).start();
        // The default is true, so an install that never stored the key counts as a first start.
        if (!prefs.getBoolean("FIRST_ENTER", true)) {
            startActivity(new Intent(this, HomeSplashActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_enter);
        TextView protocol = findViewById(R.id.tv_protocol);
        protocol.setText(links(getString(R.string.enter_protocol), new TermsLinkSpan(this), new PrivacyLinkSpan(this)));
        protocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The listener gets a new, empty AlertDialog holder, which it can fill in itself.
        findViewById(R.id.btn_enter_agree).setOnClickListener(new EnterAgreeListener(new Ref.ObjectRef<AlertDialog>(), this));
        findViewById(R.id.btn_enter_decline).setOnClickListener(new FinishEnterListener(this));
        // Calling onClick directly opens the privacy dialog as soon as the layout is set, without
        // any tap.
        new EnterPrivacyDialogListener(this).onClick(protocol);
    }

    /**
     * The text with its two 《》 titles made into the terms and the privacy links.
     */
    static SpannableString links(String text, Object termsSpan, Object privacySpan) {
        SpannableString spannable = new SpannableString(text);
        // terms is the first 《 and privacy is the next 《 after it. The text must hold two 《…》
        // titles; otherwise an index of -1 reaches setSpan and the range is rejected.
        int terms = text.indexOf('《');
        int privacy = text.indexOf('《', terms + 1);
        // Each end is one past its 》 so the bracket is included. For "see 《A》 and 《B》" the terms
        // span is 4 to 7 and the privacy span is 12 to 15. EXCLUSIVE_EXCLUSIVE keeps text inserted
        // at either edge out of the span.
        spannable.setSpan(termsSpan, terms, text.indexOf('》') + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(privacySpan, privacy, text.indexOf('》', privacy) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Called from the rule fetch when the rules turn the ads off.
     */
    public void onCheckStatusZero() {
        Log.d("EnterActivity", "ad rules: check status 0, ads stay off");
    }
}
