/*
 * Starts ProcessActivity with type 0 from the text view's context when it is tapped.
 */
package base.app.core.ui.pages.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obberio.hxyhzs.ui.main.process.ProcessActivity;

/**
 * Home tile: opens the memory speed-up (ProcessType.MEM).
 */
public final class EditClickListener implements View.OnClickListener {
    public final TextView textView;

    public EditClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(textView.getContext(), ProcessActivity.class);
        // ProcessActivity chooses its mode from this "type" extra; the other tiles use 2, 4, 5 and
        // 6.
        intent.putExtra("type", 0);
        textView.getContext().startActivity(intent);
    }
}
