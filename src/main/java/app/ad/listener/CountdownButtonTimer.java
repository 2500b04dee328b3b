package app.ad.listener;

import android.os.CountDownTimer;
import android.widget.Button;

import com.obberio.hxyhzs.service.WelComeActivity;

public final class CountdownButtonTimer extends CountDownTimer {
    public final Button button;
    public final String suffix;
    public final WelComeActivity activity;

    public CountdownButtonTimer(Button button, String suffix, WelComeActivity activity) {
        // Ticks come each 1000 ms over 60000 ms, so the label counts down from about 60 in whole
        // seconds. Then the activity finishes.
        super(60000, 1000);
        this.button = button;
        this.suffix = suffix;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setText(millisUntilFinished / 1000 + suffix);
    }

    @Override
    public void onFinish() {
        activity.finish();
    }
}
