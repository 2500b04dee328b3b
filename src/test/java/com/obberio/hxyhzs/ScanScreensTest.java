/*
 * Robolectric tests that run the phone boost, junk clean and CPU cooler scans until each finishes
 * and opens DoneActivity, checking what they display and what the junk clean stores in MMKV, plus
 * DoneActivity's ads and reports. runUntil steps the main looper while sleeping briefly, so work
 * on background threads can finish between steps. runToDone, text and closeAd are also used by the
 * other test classes.
 */
package com.obberio.hxyhzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obberio.hxyhzs.ui.done.DoneActivity;
import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;
import com.obberio.hxyhzs.ui.phoneboost.PhoneBoostScanActivity;
import com.obberio.hxyhzs.ui.tallarix.CpuScanActivity;
import com.tencent.mmkv.MMKV;

import shared.app.core.report.AdEventType;
import shared.app.core.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ScanScreensTest {
    /**
     * Advances the main looper in small steps, letting background work run, until the condition
     * holds.
     */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each 10 ms of real time and 100 ms of looper time, so the wait gives
        // up after about 2 s real and 20 s looper time and then fails the assertion.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Runs the scan screen to its end and returns the DoneActivity it opened.
     */
    static DoneActivity runToDone(Activity scan) throws InterruptedException {
        // The next started activity must be DoneActivity, and it is built from that intent, so its
        // extras carry the module name.
        runUntil(scan::isFinishing);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(DoneActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DoneActivity.class, next).setup().get();
    }

    /**
     * Throws a ClassCastException when the view is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void phoneBoostCountsTheAppsAndEndsOnDone() throws Exception {
        // frames advance only with the clock, so the count is read as the screen leads on
        ShadowChoreographer.setPaused(true);
        PhoneBoostScanActivity boost = Robolectric.setupActivity(PhoneBoostScanActivity.class);
        // The expected count is the package manager's installed package count, which the screen
        // must show once it finishes.
        int apps = boost.getPackageManager().getInstalledPackages(0).size();
        runUntil(boost::isFinishing);
        assertEquals(String.valueOf(apps), text(boost, R.id.countView));
        assertEquals("正在加速中...", text(boost, R.id.countDescView));
        DoneActivity done = runToDone(boost);
        assertEquals("手机加速", text(done, R.id.tv_title));
    }

    @Test
    public void junkCleanMeasuresRecordsAndEndsOnDone() throws Exception {
        // Any activity would serve here; only its cache directory is used.
        Activity app = Robolectric.setupActivity(PhoneBoostScanActivity.class);
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (RandomAccessFile file = new RandomAccessFile(junk, "rw")) {
            // Creates a junk file of 300 KiB, which is 307200 bytes.
            file.setLength(300 * 1024);
        }
        // Seeds the running total with 1000 bytes, so the sum below shows that the measured size
        // was added to it.
        MMKV.defaultMMKV().putLong("JUNK_CLEAN_TOTAL_CLEAN_SIZE_SINCE_INSTALL", 1000);
        // frames advance only with the clock, so the measured size can be seen before it counts down
        ShadowChoreographer.setPaused(true);
        MireRiaAutoCleanActivity clean = Robolectric.setupActivity(MireRiaAutoCleanActivity.class);
        // 307200 bytes shown in KB reads 300.00, which is checked as soon as the unit switches to
        // KB.
        runUntil(() -> text(clean, R.id.activity_mireria_autoclean_unit).equals("KB"));
        assertEquals("300.00", text(clean, R.id.activity_mireria_autoclean_size));
        assertTrue(!junk.exists());
        // 1000 + 307200 = 308200, so the total grew by exactly the measured size.
        assertEquals(1000 + 300 * 1024, MMKV.defaultMMKV().getLong("JUNK_CLEAN_TOTAL_CLEAN_SIZE_SINCE_INSTALL", 0));
        DoneActivity done = runToDone(clean);
        assertEquals("垃圾清理", text(done, R.id.tv_title));
        // After DoneActivity the last-scan size is stored as 0.
        assertEquals(0, MMKV.defaultMMKV().getLong("JUNK_CLEAN_LAST_SCAN_SIZE", -1));
    }

    @Test
    public void cpuCoolerEndsOnDone() throws Exception {
        CpuScanActivity cpu = Robolectric.setupActivity(CpuScanActivity.class);
        DoneActivity done = runToDone(cpu);
        // The cooler screen must mark itself done before DoneActivity shows its module title.
        assertTrue(cpu.isDone);
        assertEquals("CPU降温", text(done, R.id.tv_title));
    }

    /**
     * Taps the "×" close control of the native ad shown in the container.
     */
    static void closeAd(View container) {
        // Clicks the first view whose text contains the close mark; throws when there is none.
        ArrayList<View> close = new ArrayList<>();
        container.findViewsWithText(close, "×", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
    }

    @Test
    public void doneShowsItsAdsAndReportsThem() throws Exception {
        // DoneActivity gets its module name from the extra; with ads on it must show one native ad
        // in its container, its check mark at full scale, and two of each request, success and
        // show event.
        TestBackend backend = new TestBackend("{}", 200);
        try {
            AppSettings.getInstance().setCheckStatus(1);
            DoneActivity done = Robolectric.buildActivity(DoneActivity.class,
                    new Intent().putExtra("EXTRA_MODULE_NAME", "CPU降温")).setup().get();
            runUntil(() -> done.adContainer.getChildCount() == 1);
            assertEquals(1f, done.checkMarkIconView.getScaleX(), 0.01f);
            backend.await(6);
            for (AdEventType type : new AdEventType[]{AdEventType.AD_REQ, AdEventType.AD_SUCCESS, AdEventType.AD_SHOW}) {
                assertEquals(2, backend.count(type));
            }
            closeAd(done.adContainer);
            // Closing must empty and hide the container and drop the current ad.
            assertEquals(0, done.adContainer.getChildCount());
            assertEquals(View.GONE, done.adContainer.getVisibility());
            assertNull(done.currentNativeAd);
        } finally {
            backend.server.stop();
        }
    }
}
