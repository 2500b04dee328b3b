/*
 * Activity that only shows the unregistration dialog layout when created; it holds no state and
 * handles no input.
 */
package com.obberio.hxyhzs.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obberio.hxyhzs.R;

public final class UnregisterActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_configr_unregistration_dialog);
    }

}
