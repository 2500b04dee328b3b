/*
 * Robolectric tests for the start flow: the consent dialog of EnterActivity and EnterActivity2
 * with the FIRST_ENTER flag in MMKV, the backend rules that AppSettings stores and that turn ads
 * on or off, and HomeSplashActivity's privacy dialog leading to MainActivity. Each test creates
 * its own backend and stopBackend stops it after the test. runUntil from ScanScreensTest waits for
 * the background request to be applied.
 */
package com.obberio.hxyhzs;

import static com.obberio.hxyhzs.ScanScreensTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obberio.hxyhzs.ui.enter.EnterActivity;
import com.obberio.hxyhzs.ui.enter.EnterActivity2;
import com.obberio.hxyhzs.ui.main.activity.MainActivity;
import com.obberio.hxyhzs.ui.main.activity.TextActivity;
import com.tencent.mmkv.MMKV;

import shared.app.core.settings.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Every test must assign this, or stopBackend throws a NullPointerException after the test.
     */
    TestBackend backend;

    @After
    public void stopBackend() {
        backend.server.stop();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Throws when the activity started nothing, since the next intent is then null.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartAsksConsentAndDeclineStoresNothing() throws Exception {
        backend = new TestBackend("{}", 200);
        EnterActivity enter = Robolectric.setupActivity(EnterActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("欢迎使用WiFi助手", text(dialog, R.id.title_label));
        assertTrue(text(dialog, R.id.body_label).startsWith("感谢您信任并使用WiFi助手！"));
        assertTrue(text(dialog, R.id.body_label).contains("WiFi助手将严格保护"));
        dialog.findViewById(R.id.decline_button).performClick();
        assertTrue(enter.isFinishing());
        // Read with default true, so true here means the flag was not written as false.
        assertTrue(MMKV.defaultMMKV().getBoolean("FIRST_ENTER", true));
    }

    @Test
    public void agreeOpensSplashAndTheNextStartSkipsTheDialog() throws Exception {
        backend = new TestBackend("{}", 200);
        EnterActivity enter = Robolectric.setupActivity(EnterActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(MMKV.defaultMMKV().getBoolean("FIRST_ENTER", true));
        assertEquals(HomeSplashActivity.class.getName(), next(enter));
        assertTrue(enter.isFinishing());
        // Reset so that a null latest dialog proves the second start showed none.
        ShadowDialog.reset();
        EnterActivity again = Robolectric.setupActivity(EnterActivity.class);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(HomeSplashActivity.class.getName(), next(again));
    }

    @Test
    public void enterActivity2PromptsTheSame() throws Exception {
        backend = new TestBackend("{}", 200);
        EnterActivity2 enter = Robolectric.setupActivity(EnterActivity2.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("欢迎使用WiFi助手", text(dialog, R.id.title_label));
        dialog.findViewById(R.id.agree_button).performClick();
        assertFalse(MMKV.defaultMMKV().getBoolean("FIRST_ENTER", true));
        assertEquals(HomeSplashActivity.class.getName(), next(enter));
    }

    @Test
    public void rulesFromTheBackendSwitchTheAdsOn() throws Exception {
        // The body turns ads on and sets three further rules, each of which must land in
        // AppSettings' preferences.
        backend = new TestBackend("{\"checkStatus\":1,\"limitHomeAd\":3,\"secondShowCount\":2,\"systemStartTime\":123}", 200);
        Robolectric.setupActivity(EnterActivity.class);
        SharedPreferences preferences = AppSettings.getInstance().preferences;
        // Waits on the stored start time as the sign that the response was applied.
        runUntil(() -> preferences.getLong("SYSTEM_START_TIME", 0) == 123);
        assertTrue(AppSettings.getInstance().getStatus());
        assertEquals(3, preferences.getInt("LIMIT_HOME_AD", 0));
        // secondShowCount is stored under SECOND_INSERT_HOM.
        assertEquals(2, preferences.getInt("SECOND_INSERT_HOM", 0));
    }

    @Test
    public void aFailingOrMissingBackendLeavesTheAdsOff() throws Exception {
        // A 500 response must leave ads off even though its body and the local setting both say
        // on.
        backend = new TestBackend("{\"checkStatus\":1}", 500);
        AppSettings.getInstance().setCheckStatus(1);
        Robolectric.setupActivity(EnterActivity.class);
        // Waits until LIMIT_HOME_AD reads 5, taken as the sign that the failed response was
        // handled.
        runUntil(() -> AppSettings.getInstance().preferences.getInt("LIMIT_HOME_AD", 0) == 5);
        assertFalse(AppSettings.getInstance().getStatus());

        // With the server stopped the request cannot succeed, and ads must switch off again.
        backend.server.stop();
        AppSettings.getInstance().setCheckStatus(1);
        Robolectric.setupActivity(EnterActivity.class);
        runUntil(() -> !AppSettings.getInstance().getStatus());
    }

    @Test
    public void splashAsksForThePrivacyPolicyUntilAgreed() throws Exception {
        backend = new TestBackend("{}", 200);
        HomeSplashActivity splash = Robolectric.setupActivity(HomeSplashActivity.class);
        DialogFragment fragment = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        dialog.findViewById(R.id.tv_open_policy).performClick();
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(0, policy.getIntExtra("type", -1));
        dialog.findViewById(R.id.tv_open_agreement).performClick();
        assertEquals(1, shadowOf(splash).getNextStartedActivity().getIntExtra("type", -1));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's handling posts work, so the looper is idled before the screen is checked
        // for finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());

        // A fresh splash asks again because the earlier answer was a refusal; accepting opens
        // MainActivity.
        splash = Robolectric.setupActivity(HomeSplashActivity.class);
        fragment = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        ((AlertDialog) fragment.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        // Once accepted, a later splash shows no dialog and goes straight to MainActivity.
        splash = Robolectric.setupActivity(HomeSplashActivity.class);
        assertEquals(null, splash.getSupportFragmentManager().findFragmentByTag("privacy"));
        assertEquals(MainActivity.class.getName(), next(splash));
    }
}
