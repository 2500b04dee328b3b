/*
 * Counts the installed packages and posts BoostPostRunnable with the container, this activity, 0,
 * that count and the count view. The counting runs on the main thread. The posted runnable runs
 * after the container is attached. lottieAnimationView and animatorSet are left unset here.
 */
package com.obberio.hxyhzs.ui.phoneboost;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.boost.anim.BoostPostRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.obberio.hxyhzs.R;

/**
 * Phone boost: counts up the installed apps that it boosts, then leads on to DoneActivity.
 */
public final class PhoneBoostScanActivity extends AppCompatActivity {
    public LottieAnimationView lottieAnimationView;
    public AnimatorSet animatorSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_boost_scan);
        ViewGroup container = findViewById(R.id.container);
        TextView countView = findViewById(R.id.countView);
        // With flags 0 the result holds only basic package info. On newer Android, package
        // visibility rules can limit which packages are counted.
        int apps = getPackageManager().getInstalledPackages(0).size();
        // post waits until the container is attached, and then the runnable runs on the main
        // thread.
        container.post(new BoostPostRunnable(container, this, 0, apps, countView));
    }
}
