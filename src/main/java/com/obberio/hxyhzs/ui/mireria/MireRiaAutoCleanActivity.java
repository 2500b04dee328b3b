/*
 * A worker thread deletes everything under the internal and external cache directories, adds up
 * their bytes and stores the sum in MMKV as JUNK_CLEAN_LAST_SCAN_SIZE. LastScanSizeLoader then
 * runs on that same thread. The handler, bound to the main looper, writes a what-0 size into the
 * number and unit views, and on any message it runs ScanStartRunnable and DelayedAnimationRunnable
 * directly, in that order.
 */
package com.obberio.hxyhzs.ui.mireria;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.mireria.anim.DelayedAnimationRunnable;
import app.mireria.anim.LastScanSizeLoader;
import app.mireria.anim.MireRiaPrefs;
import app.mireria.anim.ScanStartRunnable;
import app.startup.util.FileSizeFormatter;

import com.obberio.hxyhzs.R;

import java.io.File;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Junk clean: measures and deletes the app's cache files, then shows the cleaned size with the
 * scan animation and leads on to DoneActivity.
 */
public final class MireRiaAutoCleanActivity extends AppCompatActivity {
    public FrameLayout rootView;
    public ValueAnimator sizeAnimator;
    public AnimatorSet animatorSet;

    // what 0 carries the cleaned size, what 1 a failed scan; either way the animation runs.
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 0) {
            // obj must be a non-null Long because it is unboxed. The formatted text must hold a
            // space; "12.5 MB" would split into "12.5" and "MB".
            List<String> size = StringsKt.split(FileSizeFormatter.formatSize(FileSizeFormatter.INSTANCE,
                    (Long) message.obj, false, 2), new String[]{" "}, false, 0);
            ((TextView) findViewById(R.id.activity_mireria_autoclean_size)).setText(size.get(0));
            ((TextView) findViewById(R.id.activity_mireria_autoclean_unit)).setText(size.get(1));
        }
        // run() is called directly, so both steps finish synchronously inside handleMessage.
        new ScanStartRunnable(this).run();
        new DelayedAnimationRunnable(this).run();
        return true;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mireria_autoclean);
        rootView = findViewById(R.id.activity_mireria_autoclean_root);
        // Walking and deleting files happens off the main thread.
        new Thread(() -> {
            // getExternalCacheDir can return null when shared storage is unavailable; clean turns
            // null into 0.
            MireRiaPrefs.instance.getMmkv().putLong("JUNK_CLEAN_LAST_SCAN_SIZE",
                    clean(getCacheDir()) + clean(getExternalCacheDir()));
            // The loader runs after putLong has stored the new total.
            new LastScanSizeLoader(this).run();
        }).start();
    }

    /**
     * Deletes the files under dir and returns how many bytes they took.
     */
    private static long clean(File dir) {
        // A null dir, or one that listFiles cannot read, counts as 0 bytes.
        File[] files = dir == null ? null : dir.listFiles();
        long size = 0;
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // A subdirectory adds the sum of its contents and is deleted after them, once
                    // it is empty. For a.txt of 100 bytes and sub/b of 50 bytes the result is 150.
                    size += clean(file);
                } else {
                    size += file.length();
                }
                // The delete result is not checked, so the total counts the bytes found whether or
                // not removal succeeded. The dir passed in at the top level is kept.
                file.delete();
            }
        }
        return size;
    }
}
