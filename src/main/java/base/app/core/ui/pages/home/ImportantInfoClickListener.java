/*
 * Starts TextActivity with type 0 from the mine fragment when the entry is tapped.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;

import com.obberio.hxyhzs.ui.main.activity.TextActivity;
import com.obberio.hxyhzs.ui.main.homepage.MineFragment;

/**
 * Mine entry: opens the privacy policy.
 */
public final class ImportantInfoClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public ImportantInfoClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), TextActivity.class);
        // 0 is the same value PrivacyAgreementActivity returns from getType, so both show the same
        // text.
        intent.putExtra("type", 0);
        fragment.startActivity(intent);
    }
}
