/*
 * Starts TextActivity with type 1 from the mine fragment when the entry is tapped.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;

import com.obberio.hxyhzs.ui.main.activity.TextActivity;
import com.obberio.hxyhzs.ui.main.homepage.MineFragment;

/**
 * Mine entry: opens the user agreement.
 */
public final class InstructionsClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public InstructionsClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), TextActivity.class);
        // 1 matches what TermsOfServiceActivity returns from getType, so both screens show the
        // same text.
        intent.putExtra("type", 1);
        fragment.startActivity(intent);
    }
}
