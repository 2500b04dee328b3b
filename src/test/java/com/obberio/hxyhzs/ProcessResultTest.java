/*
 * Robolectric tests that run ProcessActivity for a given type until it opens ResultActivity, then
 * check the result texts for cleaning and network speed, the hint after recreation, and what is
 * reported with ads on and off. processThenResult builds each ResultActivity from the intent
 * ProcessActivity started, so the type reaches it just as on a device. ScanScreensTest supplies
 * the text and closeAd helpers.
 */
package com.obberio.hxyhzs;

import static com.obberio.hxyhzs.ScanScreensTest.closeAd;
import static com.obberio.hxyhzs.ScanScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obberio.hxyhzs.ui.main.process.ProcessActivity;
import com.obberio.hxyhzs.ui.main.result.ResultActivity;

import shared.app.core.report.AdEventType;
import shared.app.core.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProcessResultTest {
    /**
     * Runs ProcessActivity with the type until it opens its result screen, and starts that.
     */
    static ResultActivity processThenResult(int type) {
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        // The process screen must list at least one app before it runs.
        assertTrue(((RecyclerView) process.findViewById(R.id.rv_app_list)).getAdapter().getItemCount() > 0);
        // Only types 1 and 6 are passed in, so type 1 expects the cleaning title and every other
        // type the network-speed title.
        assertEquals(type == 1 ? "垃圾清理" : "网络加速", text(process, R.id.tv_title));
        // Four seconds of looper time is enough for the screen to finish and start its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(process.isFinishing());
        Intent next = shadowOf(process).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", -1));
        // Built from the started intent, so the result screen gets the same type extra.
        ActivityController<ResultActivity> result = Robolectric.buildActivity(ResultActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return result.get();
    }

    @Test
    public void processLeadsToResultOfTheSameType() {
        ResultActivity result = processThenResult(1);
        assertEquals("垃圾清理", text(result, R.id.tv_title));
        assertEquals("已为您完成清理！", text(result, R.id.tv_hint));
        // Recreating the activity must keep the completion hint.
        result = Robolectric.buildActivity(ResultActivity.class, result.getIntent()).setup().recreate().get();
        assertEquals("已为您完成清理！", text(result, R.id.tv_hint));
        result = processThenResult(6);
        // A separate ProcessActivity without a type only checks that its back button finishes it.
        ProcessActivity process = Robolectric.setupActivity(ProcessActivity.class);
        process.findViewById(R.id.iv_back).performClick();
        assertTrue(process.isFinishing());
        assertEquals("已为您完成加速！", text(result, R.id.tv_hint));
    }

    @Test
    public void adsOnShowNativeAndRewardVideoAndReport() throws Exception {
        TestBackend backend = new TestBackend("{}", 200);
        try {
            AppSettings.getInstance().setCheckStatus(1);
            ResultActivity result = processThenResult(1);
            assertEquals(View.VISIBLE, result.nativeAdView.getVisibility());
            assertEquals(1, result.nativeAdView.getChildCount());
            assertTrue(!result.rewardVideoAd.isAdReady());
            // two requests, two successes, the native impression, the video's play start, the report
            backend.await(7);
            for (AdEventType type : new AdEventType[]{AdEventType.AD_REQ, AdEventType.AD_SUCCESS, AdEventType.AD_SHOW}) {
                assertEquals(2, backend.count(type));
            }
            assertTrue(backend.server.events.stream().anyMatch(e -> "func".equals(e.getString("actionName"))));
            // Closing the native ad must hide its view and drop the ad data.
            closeAd(result.nativeAdView);
            assertEquals(View.GONE, result.nativeAdView.getVisibility());
            assertNull(result.nativeAdData);
        } finally {
            backend.server.stop();
        }
    }

    @Test
    public void adsOffSendOnlyTheUsageReport() throws Exception {
        // Ads are left at their default, which is off, so only the usage report may reach the
        // backend.
        TestBackend backend = new TestBackend("{}", 200);
        try {
            ResultActivity result = processThenResult(1);
            assertEquals(View.GONE, result.nativeAdView.getVisibility());
            assertEquals(null, result.rewardVideoAd);
            // The pause lets any stray ad events arrive, so the single event counted below proves
            // none were sent.
            Thread.sleep(500);
            assertEquals(1, backend.await(1).size());
            assertEquals("func", backend.server.events.get(0).getString("actionName"));
        } finally {
            backend.server.stop();
        }
    }
}
