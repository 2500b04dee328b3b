package com.obberio.hxyhzs.ui.tallarix;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.tallarix.anim.CpuScanEndListener;

import com.airbnb.lottie.LottieAnimationView;
import com.obberio.hxyhzs.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * CPU cooler: reads the highest thermal-zone temperature while its animation plays, then leads on
 * to DoneActivity.
 */
public final class CpuScanActivity extends AppCompatActivity {
    /**
     * Volatile so other threads see it once the worker has posted the temperature.
     */
    public volatile boolean isDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_scan);
        LottieAnimationView animationView = findViewById(R.id.animationView);
        animationView.addAnimatorListener(new CpuScanEndListener(this));
        animationView.playAnimation();
        TextView temperatureView = findViewById(R.id.tv_temperature);
        // The sysfs reads run off the main thread; the result goes back through runOnUiThread.
        new Thread(() -> {
            int temperature = readTemperature();
            // A negative value means no zone could be read and shows as "--".
            runOnUiThread(() -> temperatureView.setText(temperature < 0 ? "--" : temperature + "°C"));
            // Set after the text is posted, so true means the reading has been handed to the UI.
            isDone = true;
        }).start();
    }

    /**
     * The highest temperature, in degrees, of the thermal zones that can be read; -1 if none.
     */
    private static int readTemperature() {
        int highest = -1;
        // Null when the folder is missing or cannot be listed; then -1 is returned.
        File[] zones = new File("/sys/class/thermal").listFiles((dir, name) -> name.startsWith("thermal_zone"));
        if (zones != null) {
            for (File zone : zones) {
                try {
                    String milli = new String(Files.readAllBytes(new File(zone, "temp").toPath()),
                            StandardCharsets.US_ASCII).trim();
                    // The file holds millidegrees; integer division drops the rest, e.g. "45800"
                    // gives 45.
                    highest = Math.max(highest, Integer.parseInt(milli) / 1000);
                } catch (Exception e) {
                    // a zone that cannot be read is skipped
                }
            }
        }
        return highest;
    }
}
