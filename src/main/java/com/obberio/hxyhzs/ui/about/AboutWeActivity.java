/*
 * Builds the about screen and gives each of its three text links a click handler that gets this
 * activity.
 */
package com.obberio.hxyhzs.ui.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.about.click.PrivacyAgreementClick;
import app.about.click.RateAppClick;
import app.about.click.TermsOfServiceClick;

import com.obberio.hxyhzs.R;

/**
 * About: links to the terms, the privacy policy and the store page.
 */
public final class AboutWeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Each handler receives this activity, through which it can start the screen or page it
        // opens.
        findViewById(R.id.tv_privacy).setOnClickListener(new PrivacyAgreementClick(this));
        findViewById(R.id.tv_terms).setOnClickListener(new TermsOfServiceClick(this));
        // The three links are set up in onCreate, so they work from the first frame.
        findViewById(R.id.tv_rate).setOnClickListener(new RateAppClick(this));
    }
}
