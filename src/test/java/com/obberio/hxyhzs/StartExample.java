/*
 * Resolves the launcher activity from the package manager's launch intent, starts it against a
 * BackendServer whose body turns ads on, and waits until AppSettings reports that status. It then
 * prints the text of every visible view, draws the window into a 1080 by 1920 bitmap, draws any
 * showing dialog over its centre and writes the result as a PNG. Native graphics mode gives real
 * pixels in these bitmaps.
 */
package com.obberio.hxyhzs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import shared.app.core.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The README's start command, kept out of the test run (mvn -B test -Dtest=StartExample): the host's
 * part of a start. It starts the stand-in backend, points the base address at it, starts the
 * manifest's launcher, prints what the screen shows and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(0, "{\"checkStatus\":1,\"limitHomeAd\":5}", 200);
        // The app's base address is set before the launcher starts, so its first request goes to
        // this server.
        AppSettings.getInstance().setBaseUrl(backend.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Up to 50 rounds of 50 ms real and 50 ms looper time, about 2.5 s each; if ads never
        // switch on, the output shows false and the run goes on.
        for (int i = 0; i < 50 && !AppSettings.getInstance().getStatus(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        System.out.println("== " + launcher.getSimpleName() + " (ads on: " + AppSettings.getInstance().getStatus() + ")");
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The screen is drawn before the dialog so the dialog can be painted on top of it.
        Bitmap screen = draw(activity.getWindow().getDecorView(), 1080, 1920);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            View dialogView = dialog.getWindow().getDecorView();
            print(dialogView);
            // A height of 0 lets the dialog take its own height at 960 pixels wide.
            Bitmap dialogBitmap = draw(dialogView, 960, 0);
            // Left at 60 = (1080 - 960) / 2 centres it across; a 600 pixel dialog would start at
            // (1920 - 600) / 2 = 660 down.
            new Canvas(screen).drawBitmap(dialogBitmap, 60, (1920 - dialogBitmap.getHeight()) / 2f, null);
        }
        // The path is relative to the working directory, and the target folder must exist for the
        // stream to open.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/start-screen.png");
        backend.stop();
    }

    /**
     * Walks the tree depth first; a view that is not visible is skipped together with all its
     * children, and only non-empty texts are printed, button labels included.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Lays the view out at the width (and the height, or its own when 0) and draws it.
     */
    static Bitmap draw(View view, int width, int height) {
        // The width is exact; the height is exact, or unspecified when 0 so the view measures its
        // own.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), height == 0
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
