/*
 * Shows the feedback form and hands its submit button to FeedbackSubmitListener, which gets this
 * activity, so whatever a submit does is decided there.
 */
package com.obberio.hxyhzs.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.main.listeners.FeedbackSubmitListener;

import com.obberio.hxyhzs.R;

public final class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.activity_feedback_btn_submit).setOnClickListener(new FeedbackSubmitListener(this));
    }
}
