package com.obberio.hxyhzs;

import static com.obberio.hxyhzs.ScanScreensTest.closeAd;
import static com.obberio.hxyhzs.ScanScreensTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.obberio.hxyhzs.service.WelComeActivity;

import shared.app.core.report.AdEventType;
import shared.app.core.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    /**
     * Builds the activity from an explicit intent and runs it through create, start and resume.
     */
    static WelComeActivity start() {
        return Robolectric.buildActivity(WelComeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelComeActivity.class)).setup().get();
    }

    @Test
    public void countsDownClosesAfterAMinuteAndTheActionAnswers() {
        WelComeActivity welcome = start();
        Button countdown = welcome.findViewById(R.id.btn_countdown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // A label such as "50s" loses its "s"; after 10 seconds either 49 or 50 is accepted,
        // allowing one tick of slack.
        int left = Integer.parseInt(countdown.getText().toString().replace("s", ""));
        assertTrue(left >= 49 && left <= 50);
        assertFalse(welcome.isFinishing());
        Button action = welcome.findViewById(R.id.btn_action);
        action.performClick();
        // The expected toast depends on which of the three labels the button shows.
        String toast = Map.of("立即清理", "完成清理", "立即检测", "完成检测，网络环境安全", "立即查杀", "完成查杀")
                .get(action.getText().toString());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // 51 more seconds makes 61 in all, past the one-minute close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void adsOnShowTheInterstitialThenTheNativeAdAsPopUpAds() throws Exception {
        // The constructor points AppSettings' base URL at this server, so it must run before the
        // activity starts.
        TestBackend backend = new TestBackend("{}", 200);
        try {
            AppSettings.getInstance().setCheckStatus(1);
            WelComeActivity welcome = start();
            runUntil(() -> welcome.nativeAdData != null);
            // The interstitial is no longer ready, which shows it was already shown.
            assertFalse(welcome.interstitialAd.isAdReady());
            assertFalse(welcome.resumeEnabled || welcome.loadEnabled || welcome.nativeEnabled);
            assertEquals(1, ((ViewGroup) welcome.findViewById(R.id.ad_view)).getChildCount());
            closeAd(welcome.findViewById(R.id.ad_view));
            assertEquals(View.GONE, welcome.findViewById(R.id.ad_view).getVisibility());
            assertNull(welcome.nativeAdData);
            String interstitial = welcome.getString(R.string.interstitial_ad_id);
            String nativeAd = welcome.getString(R.string.native_ad_id);
            // Polls up to 100 times at 50 ms, about five seconds, failing with the events received
            // so far.
            backend.await(11);
            for (JSONObject event : backend.server.events) {
                assertEquals(AdEventType.AD_TYPE_1.getCode(), (int) event.getInteger("adType"));
            }
            for (String placement : new String[]{interstitial, nativeAd}) {
                for (AdEventType type : new AdEventType[]{AdEventType.AD_REQ, AdEventType.AD_SUCCESS, AdEventType.AD_SHOW}) {
                    assertTrue(placement + " " + type, backend.server.events.stream().anyMatch(e ->
                            placement.equals(e.getString("placementId")) && e.getInteger("eventType") == type.getCode()));
                }
            }
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running for later
            // tests.
            backend.server.stop();
        }
    }
}
