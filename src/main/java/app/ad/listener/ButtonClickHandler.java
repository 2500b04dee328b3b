package app.ad.listener;

import android.view.View;
import android.widget.Toast;

import com.obberio.hxyhzs.service.WelComeActivity;

/**
 * Shows a completion toast chosen by the exact button label. Any label not listed here shows
 * nothing.
 */
public final class ButtonClickHandler implements View.OnClickListener {

    public final String buttonText;
    public final WelComeActivity activity;

    public ButtonClickHandler(String buttonText, WelComeActivity activity) {
        this.buttonText = buttonText;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String showStr;
        // A switch on a String throws NullPointerException when buttonText is null.
        switch (buttonText) {
            case "立即清理":
                showStr = "完成清理";
                break;
            case "立即检测":
                showStr = "完成检测，网络环境安全";
                break;
            case "立即查杀":
                showStr = "完成查杀";
                break;
            default:
                // Unknown button text: nothing to report
                return;
        }

        Toast.makeText(activity, showStr, Toast.LENGTH_SHORT).show();
    }
}
