package com.obberio.hxyhzs.ui.about;

import com.obberio.hxyhzs.ui.main.activity.TextActivity;

/**
 * Shows the user agreement (terms of service).
 */
public final class TermsOfServiceActivity extends TextActivity {
    @Override
    protected int getType() {
        // Must match the type the user agreement entry passes to TextActivity.
        return 1;
    }
}
