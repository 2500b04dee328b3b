/*
 * Checks the feedback form when submit is tapped. The feedback field is checked first and the
 * contact field second; only when both are non-empty are the two fields cleared. One short toast
 * is shown per click, with whichever of three fixed messages fits the outcome. The listener itself
 * only reads and clears the two fields and sends nothing.
 */
package app.main.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.main.activity.FeedbackActivity;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackSubmitListener(final FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final FeedbackActivity activity = this.activity;

        // Every branch below assigns message, so the toast always has text. When both fields are
        // empty, the feedback message wins because that check runs first.
        String message;

        // Check if the feedback content is empty
        final CharSequence feedbackContent = ((EditText) activity.findViewById(R.id.activity_feedback_et_feedback)).getText();
        // A null text counts as empty. Only the length is tested, so input made only of spaces
        // counts as filled in.
        if (feedbackContent == null || feedbackContent.length() == 0) {
            message = "\u8bf7\u586b\u5199\u53cd\u9988\u5185\u5bb9";
        } else {
            // Check if the contact information is empty
            final CharSequence contactInfo = ((EditText) activity.findViewById(R.id.activity_feedback_et_contact)).getText();
            // This is reached only when feedback text exists, so a missing contact produces the
            // second message and the feedback is kept.
            if (contactInfo == null || contactInfo.length() == 0) {
                message = "\u8bf7\u586b\u5199\u8054\u7cfb\u65b9\u5f0f";
            } else {
                // Clear the input fields and show a success message
                ((EditText) activity.findViewById(R.id.activity_feedback_et_feedback)).setText("");
                ((EditText) activity.findViewById(R.id.activity_feedback_et_contact)).setText("");
                // Both fields were cleared just above, so a second tap right away fails the first
                // check.
                message = "\u53cd\u9988\u63d0\u4ea4\u6210\u529f";
            }
        }

        // Show the appropriate message
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
