/*
 * Robolectric tests for the home screen: switching between its three tabs, the Wi-Fi list built
 * from scan broadcasts, the refresh and location-permission path, the screens each tile and menu
 * entry opens, the feedback form's checks and the interstitial's event reports. Every test uses
 * the application's shadow WifiManager through wifi() and the main looper through idle(), so
 * network state and posted work are driven from here. scanResults goes through a real broadcast,
 * which makes WifiManagerWrapper reload and call its listeners just as a device would.
 */
package com.obberio.hxyhzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obberio.hxyhzs.ui.about.AboutWeActivity;
import com.obberio.hxyhzs.ui.about.PrivacyAgreementActivity;
import com.obberio.hxyhzs.ui.about.TermsOfServiceActivity;
import com.obberio.hxyhzs.ui.main.activity.FeedbackActivity;
import com.obberio.hxyhzs.ui.main.activity.MainActivity;
import com.obberio.hxyhzs.ui.main.activity.TextActivity;
import com.obberio.hxyhzs.ui.main.activity.UnregisterActivity;
import com.obberio.hxyhzs.ui.main.homepage.MainFragment;
import com.obberio.hxyhzs.ui.main.homepage.MineFragment;
import com.obberio.hxyhzs.ui.main.wifi.view.ResultFragment;
import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;
import com.obberio.hxyhzs.ui.phoneboost.PhoneBoostScanActivity;
import com.obberio.hxyhzs.ui.tallarix.CpuScanActivity;

import shared.app.core.report.AdEventType;
import shared.app.core.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Runs every task already due on the main looper; work the app posts, such as the broadcast
     * receiver's callback, does not run until this is called.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment in the main container is the one the active tab put there.
     */
    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.ac_main_fl_main);
    }

    /**
     * A tab counts as selected when its first child is, since that child carries the selection
     * state.
     */
    static boolean selected(FrameLayout tab) {
        return tab.getChildAt(0).isSelected();
    }

    /**
     * Clicks the view and returns the activity it started, as "class type".
     */
    static String opens(Activity from, View view) {
        // The click must start an activity; if it starts nothing, next is null and the helper
        // throws instead of returning.
        view.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // A chooser wraps the real intent, so the helper returns that intent's data URI, as for
        // the rate entry's market link.
        if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
            return ((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getData().toString();
        }
        // The greedy pattern strips everything up to the last dot, and a type extra is appended,
        // so a ProcessActivity started with type 4 gives "ProcessActivity 4".
        return next.getComponent().getClassName().replaceAll(".*\\.", "")
                + (next.hasExtra("type") ? " " + next.getIntExtra("type", -1) : "");
    }

    /**
     * This is the same service the app gets from the application context, so settings made on the
     * shadow are what the app reads.
     */
    static ShadowWifiManager wifi() {
        WifiManager manager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        return shadowOf(manager);
    }

    /**
     * Each ScanResult carries only its SSID; with no names the list is empty, which the refresh
     * test uses together with updated set to false.
     */
    static void scanResults(boolean updated, String... names) {
        List<ScanResult> results = new ArrayList<>();
        for (String name : names) {
            ScanResult result = new ScanResult();
            result.SSID = name;
            results.add(result);
        }
        wifi().setScanResults(results);
        // Setting the results alone changes nothing the app shows; the broadcast is what makes the
        // wrapper reload and notify, and idle() lets the receiver run.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, updated));
        idle();
    }

    /**
     * Checks after each click that exactly the clicked tab is selected and that its fragment fills
     * the container; the Wi-Fi tab must also show its safe-environment hint.
     */
    @Test
    public void tabsSwitchFragmentsAndSelection() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(main) instanceof MainFragment);
        assertTrue(selected(main.flMain) && !selected(main.flWifi) && !selected(main.flMine));
        main.flWifi.performClick();
        assertTrue(shown(main) instanceof ResultFragment);
        assertEquals("当前wifi环境安全！", ((TextView) main.findViewById(R.id.tv_hint)).getText().toString());
        assertTrue(!selected(main.flMain) && selected(main.flWifi) && !selected(main.flMine));
        main.flMine.performClick();
        assertTrue(shown(main) instanceof MineFragment);
        assertTrue(!selected(main.flMain) && !selected(main.flWifi) && selected(main.flMine));
        main.flMain.performClick();
        assertTrue(shown(main) instanceof MainFragment);
        assertTrue(selected(main.flMain) && !selected(main.flMine));
    }

    @Test
    public void wifiListShowsNetworksMarksConnectedAndConnects() {
        // The connection has an SSID but its default supplicant state, so the first screen must
        // still read as not connected.
        WifiInfo connected = ShadowWifiInfo.newInstance();
        shadowOf(connected).setSSID("home");
        wifi().setConnectionInfo(connected);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("未连接", ((TextView) main.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("当前未连接", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        // Only a COMPLETED supplicant state counts as connected; a new activity is set up because
        // the status is read when the screen is created.
        shadowOf(connected).setSupplicantState(SupplicantState.COMPLETED);
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("已连接", ((TextView) main.findViewById(R.id.tv_status)).getText().toString());
        scanResults(true, "home", "cafe");
        RecyclerView list = main.findViewById(R.id.list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_wifi_empty).getVisibility());
        // RecyclerView creates no rows until it is measured and laid out; a 1000 by 1000 pixel
        // area leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View home = list.getChildAt(0), cafe = list.getChildAt(1);
        assertEquals("home", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        // The row whose SSID matches the connection gets the connected hint, every other row the
        // free-connect hint.
        assertEquals("已连接", ((TextView) home.findViewById(R.id.tv_connect_hint)).getText().toString());
        assertEquals("免费连接", ((TextView) cafe.findViewById(R.id.tv_connect_hint)).getText().toString());
        // Clicking the connected row only shows a toast; clicking another row starts a connection
        // attempt.
        home.performClick();
        assertEquals("已经连接到此wifi", ShadowToast.getTextOfLatestToast());
        cafe.performClick();
        assertEquals("正在尝试连接此wifi", ShadowToast.getTextOfLatestToast());
        // The attempt runs after a delay; advancing 1600 ms of looper time lets it reach the
        // WifiManager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        int networkId = wifi().getLastEnabledNetwork().first;
        // WifiConfiguration keeps SSIDs inside double quotes, so the saved network for cafe reads
        // "\"cafe\"".
        assertEquals("\"cafe\"", wifi().getWifiConfiguration(networkId).SSID);
    }

    @Test
    public void refreshScansOnceLocationIsGrantedAndFailuresShowToasts() {
        // Wi-Fi starts disabled, so the screen must show the not-connected texts without any
        // connection info set.
        wifi().setWifiState(WifiManager.WIFI_STATE_DISABLED);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("未连接", ((TextView) main.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("当前未连接", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        MainFragment home = (MainFragment) shown(main);
        main.findViewById(R.id.tv_refresh).performClick();
        // Refresh must ask for fine location before it scans.
        assertEquals("android.permission.ACCESS_FINE_LOCATION", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // startScan now returns false, so the granted path below meets a scan that does not start.
        wifi().setStartScanSucceeds(false);
        // Resetting makes the zero count below reflect only what the denied result shows.
        ShadowToast.reset();
        // Grant results use -1 for denied and 0 for granted; a denial must show no toast, while a
        // grant with a failing startScan shows the prompt to scan.
        home.onRequestPermissionsResult(0, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{-1});
        assertEquals(0, ShadowToast.shownToastCount());
        home.onRequestPermissionsResult(0, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{0});
        assertEquals("请扫描附近WiFi", ShadowToast.getTextOfLatestToast());
        // An empty broadcast with the updated flag false reaches the wrapper's listeners as
        // onScanFailed, after which the failure toast must be the latest.
        scanResults(false);
        assertEquals("Wi-Fi搜索失败，请确认打开了定位权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesAndMineEntriesOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("ProcessActivity 4", opens(main, main.findViewById(R.id.layout_poke)));
        assertEquals(CpuScanActivity.class.getSimpleName(), opens(main, main.findViewById(R.id.layout_weixiu)));
        assertEquals(MireRiaAutoCleanActivity.class.getSimpleName(), opens(main, main.findViewById(R.id.layout_realclean)));
        assertEquals("ProcessActivity 2", opens(main, main.findViewById(R.id.layout_dianchihaohao)));
        assertEquals(PhoneBoostScanActivity.class.getSimpleName(), opens(main, main.findViewById(R.id.layout_shouji)));
        assertEquals("ProcessActivity 6", opens(main, main.findViewById(R.id.layout_wangluochaojisu)));
        assertEquals("ProcessActivity 0", opens(main, main.findViewById(R.id.tv_edit)));
        assertEquals("ProcessActivity 5", opens(main, main.findViewById(R.id.layout_kongnanhuzhushouji)));
        // The Mine tab's entries only exist once that tab is shown, so it is clicked before they
        // are looked up.
        main.flMine.performClick();
        assertEquals("TextActivity 0", opens(main, main.findViewById(R.id.layout_zhongyaoxinxi)));
        assertEquals("TextActivity 1", opens(main, main.findViewById(R.id.layout_shuoming)));
        assertEquals(AboutWeActivity.class.getSimpleName(), opens(main, main.findViewById(R.id.layout_guanyu)));
        assertEquals(FeedbackActivity.class.getSimpleName(), opens(main, main.findViewById(R.id.layout_qita)));
        assertEquals(UnregisterActivity.class.getSimpleName(), opens(main, main.findViewById(R.id.layout_chexiao)));

        AboutWeActivity about = Robolectric.setupActivity(AboutWeActivity.class);
        assertEquals(PrivacyAgreementActivity.class.getSimpleName(), opens(about, about.findViewById(R.id.tv_privacy)));
        assertEquals(TermsOfServiceActivity.class.getSimpleName(), opens(about, about.findViewById(R.id.tv_terms)));
        assertEquals("market://details?id=com.obberio.hxyhzs", opens(about, about.findViewById(R.id.tv_rate)));
        // TermsOfServiceActivity is used as a TextActivity here, sharing its title view and back
        // button.
        TextActivity terms = Robolectric.setupActivity(TermsOfServiceActivity.class);
        assertEquals("用户协议", ((TextView) terms.findViewById(R.id.tv_title)).getText().toString());
        terms.findViewById(R.id.iv_back).performClick();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void feedbackFormChecksBothFields() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.activity_feedback_et_feedback);
        EditText contact = feedback.findViewById(R.id.activity_feedback_et_contact);
        View submit = feedback.findViewById(R.id.activity_feedback_btn_submit);
        contact.setText("me@example.com");
        submit.performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals("me@example.com", contact.getText().toString());
        content.setText("slow");
        contact.setText("");
        submit.performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        contact.setText("me@example.com");
        submit.performClick();
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());
        // Concatenating both fields gives the empty string only when each of them is empty.
        assertEquals("", content.getText().toString() + contact.getText());
    }

    @Test
    public void adsOnShowTheInterstitialAndReportIt() throws Exception {
        TestBackend backend = new TestBackend("{}", 200);
        try {
            // Set before the activity starts, so the screen reads ads as on from its first step.
            AppSettings.getInstance().setCheckStatus(1);
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            idle();
            assertFalse(main.interstitialAd.isAdReady());
            String placement = main.getString(R.string.interstitial_ad_id);
            backend.await(6);
            List<Integer> interstitialEvents = new ArrayList<>();
            // Only events for the interstitial's placement count; containsAll accepts duplicates
            // and other events.
            for (JSONObject event : backend.server.events) {
                if (placement.equals(event.getString("placementId"))) {
                    interstitialEvents.add(event.getInteger("eventType"));
                }
            }
            assertTrue(interstitialEvents.containsAll(List.of(AdEventType.AD_REQ.getCode(),
                    AdEventType.AD_SUCCESS.getCode(), AdEventType.AD_SHOW.getCode())));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running for the
            // next test.
            backend.server.stop();
        }
    }
}
