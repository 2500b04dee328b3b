/*
 * TextActivity subclass whose type picks the privacy text.
 */
package com.obberio.hxyhzs.ui.about;

import com.obberio.hxyhzs.ui.main.activity.TextActivity;

/**
 * Shows the privacy policy.
 */
public final class PrivacyAgreementActivity extends TextActivity {
    @Override
    protected int getType() {
        // Same value the privacy entry on the mine screen passes to TextActivity.
        return 0;
    }
}
