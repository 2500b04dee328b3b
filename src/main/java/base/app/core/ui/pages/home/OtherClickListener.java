/*
 * Starts the feedback screen from the mine fragment when the entry is tapped.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;

import com.obberio.hxyhzs.ui.main.activity.FeedbackActivity;
import com.obberio.hxyhzs.ui.main.homepage.MineFragment;

/**
 * Mine entry: opens the feedback form.
 */
public final class OtherClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public OtherClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment has been detached.
        Intent intent = new Intent(fragment.requireContext(), FeedbackActivity.class);
        fragment.startActivity(intent);
    }
}
