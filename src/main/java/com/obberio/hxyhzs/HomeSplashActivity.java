/*
 * Entry screen that checks a stored consent flag and either moves straight on to the main screen
 * or shows the consent dialog.
 */
package com.obberio.hxyhzs;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obberio.hxyhzs.ui.dialog.PrivacyPolicyDialogFragment;
import com.obberio.hxyhzs.ui.main.activity.MainActivity;

/**
 * Splash: shows the privacy policy dialog until it is agreed, then leads to MainActivity.
 */
public final class HomeSplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_splash);
        // Mode 0 is MODE_PRIVATE; the flag defaults to false, so a fresh install always sees the
        // dialog first.
        if (getSharedPreferences("my_preferences", 0).getBoolean("is_agreed", false)) {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the splash from the back stack, so Back from the main screen does
            // not return here.
            finish();
        } else if (savedInstanceState == null) {
            new PrivacyPolicyDialogFragment().show(getSupportFragmentManager(), "privacy");
        }
    }
}
