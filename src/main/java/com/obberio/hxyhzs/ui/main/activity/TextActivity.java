/*
 * Picks both the title and the body from the int extra "type". A missing extra or 0 gives the
 * privacy policy, and any other value gives the user agreement. The back icon finishes the screen
 * through FinishClickListener.
 */
package com.obberio.hxyhzs.ui.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.main.listeners.FinishClickListener;

import com.obberio.hxyhzs.R;

/**
 * Shows a document: type 0 the privacy policy, 1 the user agreement.
 */
public class TextActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // getType is protected and the class is not final, so a subclass can supply the type
        // instead of the intent.
        boolean policy = getType() == 0;
        ((TextView) findViewById(R.id.tv_title)).setText(policy ? R.string.privacy_policy_title : R.string.user_agreement_title);
        ((TextView) findViewById(R.id.tv_content)).setText(policy ? R.string.privacy_policy_text : R.string.user_agreement_text);
        findViewById(R.id.iv_back).setOnClickListener(new FinishClickListener(this));
    }

    protected int getType() {
        // With no "type" extra this returns 0, which selects the privacy policy.
        return getIntent().getIntExtra("type", 0);
    }
}
