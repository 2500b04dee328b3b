/*
 * Shows the same consent layout as EnterActivity on every start. It never reads FIRST_ENTER, so
 * there is no redirect to HomeSplashActivity. It builds the clickable protocol text with
 * EnterActivity.links and the Terms2LinkSpan and Privacy2LinkSpan pair. It wires the agree and
 * decline buttons to the Enter2 listeners and opens the privacy dialog immediately. prefs is
 * opened but not read in this class.
 */
package com.obberio.hxyhzs.ui.enter;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.enter.prompt.Enter2AgreeDialogListener;
import app.enter.prompt.Enter2PrivacyDialogListener;
import app.enter.prompt.FinishEnter2Listener;
import app.enter.prompt.Privacy2LinkSpan;
import app.enter.prompt.Terms2LinkSpan;

import com.obberio.hxyhzs.R;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Ref;

/**
 * The same consent prompt as EnterActivity, without the rule fetch.
 */
public final class EnterActivity2 extends AppCompatActivity {
    public MMKV prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = MMKV.defaultMMKV();
        setContentView(R.layout.activity_enter);
        TextView protocol = findViewById(R.id.tv_protocol);
        // enter_protocol must contain two 《…》 titles, as links requires.
        protocol.setText(EnterActivity.links(getString(R.string.enter_protocol), new Terms2LinkSpan(this), new Privacy2LinkSpan(this)));
        protocol.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.btn_enter_agree).setOnClickListener(new Enter2AgreeDialogListener(new Ref.ObjectRef<AlertDialog>(), this));
        findViewById(R.id.btn_enter_decline).setOnClickListener(new FinishEnter2Listener(this));
        // A direct onClick call, so the dialog appears without a tap.
        new Enter2PrivacyDialogListener(this).onClick(protocol);
    }
}
