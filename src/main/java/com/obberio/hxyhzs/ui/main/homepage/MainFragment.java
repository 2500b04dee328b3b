/*
 * Home fragment that shows the current Wi-Fi connection and a list of scanned networks, and wires
 * the home shortcut tiles to their click listeners. onCreateView inflates the layout and stores
 * the list and empty-state views, starting with the empty panel shown and the list hidden.
 * onResume takes the shared WifiManagerWrapper and calls updateWifiState, which fills the status
 * texts and then shows the list, schedules a delayed re-check, or tells the user no scan could
 * start. Scan outcomes also arrive through the ListChangeListener callbacks, which reach the
 * fragment while it is in ListenerRegistry, from onCreate to onDestroy. Tapping a listed network
 * either reports that it is already connected or schedules a connection attempt.
 */
package com.obberio.hxyhzs.ui.main.homepage;

import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.app.core.ui.pages.home.AssistClickListener;
import base.app.core.ui.pages.home.BackClickListener;
import base.app.core.ui.pages.home.BatteryClickListener;
import base.app.core.ui.pages.home.ConnectWifiRunnable;
import base.app.core.ui.pages.home.DelayedScanCheck;
import base.app.core.ui.pages.home.EditClickListener;
import base.app.core.ui.pages.home.NetworkSpeedClickListener;
import base.app.core.ui.pages.home.PokeClickListener;
import base.app.core.ui.pages.home.RealCleanClickListener;
import base.app.core.ui.pages.home.RefreshClickListener;
import base.app.core.ui.pages.home.ShoujiClickListener;
import base.app.core.ui.pages.home.WeixiuClickListener;
import app.ui.observer.ListChangeListener;
import app.ui.observer.ListenerRegistry;
import shared.wifi.scan.WifiInfo2;
import shared.wifi.scan.WifiManagerWrapper;

import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.main.wifi.view.WifiListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MainFragment extends Fragment implements ListChangeListener {
    /**
     * Set in onResume from WifiManagerWrapper.instance; each reader below null-checks it, so
     * before the first resume the Wi-Fi methods do nothing.
     */
    public WifiManagerWrapper wifiManager;
    /**
     * Assigned in onCreateView and read through getListView, which throws while it is still unset.
     */
    public RecyclerView listView;

    /**
     * Handles taps on list rows by comparing the tapped network's SSID with the SSID of the
     * current connection.
     */
    private final class WifiItemClickListener implements WifiListAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position, WifiInfo2 scanResult, WifiListAdapter.VH holder) {
            Intrinsics.checkNotNullParameter(scanResult, "scanResult");
            Intrinsics.checkNotNullParameter(holder, "holder");
            String scanSsid = scanResult.getSsid();
            WifiManagerWrapper wifiManagerWrapper = MainFragment.this.wifiManager;
            String ssid = null;
            WifiInfo connectionInfo = wifiManagerWrapper != null ? wifiManagerWrapper.getConnectionInfo() : null;
            if (connectionInfo != null) {
                ssid = connectionInfo.getSSID();
            }
            // areEqual is null-safe: with no wrapper or no connection info, ssid stays null, and
            // only a scan result whose SSID is also null would count as connected.
            if (Intrinsics.areEqual(scanSsid, ssid)) {
                Toast.makeText(MainFragment.this.getContext(), "已经连接到此wifi", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainFragment.this.getContext(), "正在尝试连接此wifi", Toast.LENGTH_SHORT).show();
                // After a 1500 ms delay on the list view's handler, ConnectWifiRunnable runs with
                // this fragment and the tapped scan result.
                MainFragment.this.getListView().postDelayed(
                        new ConnectWifiRunnable(MainFragment.this, scanResult), 1500L);
            }
        }
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // ViewModelProvider(this) scopes the model to this fragment, so this MainViewModel lives
        // as long as the fragment and is separate from the one MineFragment obtains.
        ViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).…ainViewModel::class.java)");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Paired with the removal in onDestroy, so scan callbacks can reach the fragment at any
        // point between onCreate and onDestroy, not only while it is resumed.
        ListenerRegistry.listeners.add(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View viewInflate = layoutInflater.inflate(R.layout.main_fragment, viewGroup, false);


        // The empty-state panel starts visible and the list starts hidden; showWifiList later
        // swaps the two.
        View emptyView = viewInflate.findViewById(R.id.ll_wifi_empty);
        ((LinearLayout) emptyView).setVisibility(View.VISIBLE);
        Intrinsics.checkNotNullExpressionValue(emptyView, "findViewById<LinearLayou… { visibility = VISIBLE }");
        this.llWifiEmpty = (LinearLayout) emptyView;

        View refreshView = viewInflate.findViewById(R.id.tv_refresh);
        ((TextView) refreshView).setOnClickListener(new RefreshClickListener(this));
        Intrinsics.checkNotNullExpressionValue(refreshView, "findViewById<TextView>(R…      }\n                }");

        View imgBackView = viewInflate.findViewById(R.id.img_back);
        ImageView backView = (ImageView) imgBackView;
        backView.setOnClickListener(new BackClickListener(this, backView));
        Intrinsics.checkNotNullExpressionValue(imgBackView, "findViewById<ImageView>(…      }\n                }");
        View wifiListView = viewInflate.findViewById(R.id.list);
        ((RecyclerView) wifiListView).setVisibility(View.GONE);
        Intrinsics.checkNotNullExpressionValue(wifiListView, "findViewById<RecyclerVie…ply { visibility = GONE }");
        RecyclerView listView = (RecyclerView) wifiListView;
        Intrinsics.checkNotNullParameter(listView, "<set-?>");
        this.listView = listView;
        getListView().setFocusable(false);

        ((LinearLayout) viewInflate.findViewById(R.id.layout_poke)).setOnClickListener(
                new PokeClickListener(this));
        // From here on, each tile's listener is built from the tile view alone, whereas the
        // refresh, back and poke listeners above also receive this fragment.
        LinearLayout weixiuLayout = (LinearLayout) viewInflate.findViewById(R.id.layout_weixiu);
        weixiuLayout.setOnClickListener(
                new WeixiuClickListener(weixiuLayout));
        LinearLayout realCleanLayout = (LinearLayout) viewInflate.findViewById(R.id.layout_realclean);
        realCleanLayout.setOnClickListener(
                new RealCleanClickListener(realCleanLayout));
        LinearLayout batteryLayout = (LinearLayout) viewInflate.findViewById(R.id.layout_dianchihaohao);
        batteryLayout.setOnClickListener(
                new BatteryClickListener(batteryLayout));
        LinearLayout shoujiLayout = (LinearLayout) viewInflate.findViewById(R.id.layout_shouji);
        shoujiLayout.setOnClickListener(
                new ShoujiClickListener(shoujiLayout));

        LinearLayout networkSpeedLayout = (LinearLayout) viewInflate.findViewById(R.id.layout_wangluochaojisu);
        networkSpeedLayout.setOnClickListener(
                new NetworkSpeedClickListener(networkSpeedLayout));

        TextView editView = (TextView) viewInflate.findViewById(R.id.tv_edit);
        editView.setOnClickListener(
                new EditClickListener(editView));
        LinearLayout assistLayout = (LinearLayout) viewInflate.findViewById(R.id.layout_kongnanhuzhushouji);
        assistLayout.setOnClickListener(
                new AssistClickListener(assistLayout));

        Log.d("MainFragment", "do list init");

        // Vertical, non-reversed layout; the adapter is set only later, in showWifiList.
        getListView().setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layou…inFragment)\n            }");
        return viewInflate;
    }

    /**
     * Returns the list view, or throws UninitializedPropertyAccessException when onCreateView has
     * not yet assigned it; the trailing throw is never reached because the call before it always
     * throws.
     */
    public final RecyclerView getListView() {
        RecyclerView recyclerView = this.listView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listView");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the static registry stops delivering scan callbacks to a destroyed
        // fragment.
        ListenerRegistry.listeners.remove(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public LinearLayout llWifiEmpty;
    /**
     * Cancelled and cleared both when the list is shown and when no scan could start.
     */
    public ObjectAnimator animator;

    /**
     * If fine location is not granted, either shows a toast when Android says a rationale should
     * be shown, or requests fine location and CHANGE_WIFI_STATE together under request code 0; if
     * it is already granted, the Wi-Fi state is refreshed at once.
     */
    public final void requestLocationPermission() {
        StringBuilder logMessage = new StringBuilder();
        logMessage.append(
                shouldShowRequestPermissionRationale("android.permission.CHANGE_WIFI_STATE") ?
                        "用户点了禁止获取权限，但没有勾选不再提示" : "用户点了禁止获取权限，并勾选不再提示");
        Log.d("MainFragment", logMessage.toString());
        FragmentActivity activity = getActivity();
        // Nothing happens while the fragment is detached, since the permission check needs the
        // activity.
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(activity,
                    "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(
                        "android.permission.ACCESS_FINE_LOCATION")) {
                    Toast.makeText(getContext(), "需要开启权限以搜索可用wifi", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("MainFragment", "requestPermissions");
                    requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.CHANGE_WIFI_STATE"},
                            0);
                }
            } else {
                Log.d("MainFragment", "PERMISSION_GRANTED83");
                updateWifiState();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request code 0 used in requestLocationPermission; only the first result,
        // fine location, decides whether the state is refreshed, and an empty result array is
        // ignored.
        if (requestCode == 0 && (grantResults.length != 0)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("MainFragment", "PERMISSION_GRANTED296");
                updateWifiState();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("MainFragment", "onResume");

        // Picks up the shared wrapper on every resume, then refreshes the texts and the list.
        wifiManager = WifiManagerWrapper.instance;
        updateWifiState();
    }

    /**
     * Updates the status and name texts, then starts a scan and decides how to show results. With
     * a null wrapper nothing happens; the texts are looked up through getView each time, so they
     * are skipped when no view exists.
     */
    public final void updateWifiState() {
        TextView name;

        TextView status;

        WifiManagerWrapper wifiManagerWrapper = wifiManager;
        if (wifiManagerWrapper != null) {
            // Connected only when the radio is on and the connection info shows a completed
            // association; otherwise both texts say not connected.
            WifiInfo connectionInfo = wifiManagerWrapper.getConnectionInfo();
            if (wifiManagerWrapper.wifiManager.isWifiEnabled() && connectionInfo != null
                    && connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                View view = getView();

                TextView status1 = view != null ? (TextView) view.findViewById(R.id.tv_status) : null;
                if (status1 != null) {
                    status1.setText("已连接");
                }
                View view2 = getView();

                TextView name1 = view2 != null ? (TextView) view2.findViewById(R.id.tv_name) : null;
                if (name1 != null) {
                    name1.setText(connectionInfo.getSSID());
                }
            } else {
                View view3 = getView();
                if (view3 != null) {
                    status = (TextView) view3.findViewById(R.id.tv_status);
                } else {
                    status = null;
                }
                if (status != null) {
                    status.setText("未连接");
                }
                View view4 = getView();
                if (view4 != null) {
                    name = (TextView) view4.findViewById(R.id.tv_name);
                } else {
                    name = null;
                }
                if (name != null) {
                    name.setText("当前未连接");
                }
            }


            // startScan is called on every update, whatever the connection state; its result,
            // together with the size of the wrapper's cached list, picks the branch below.
            boolean scanStarted = wifiManagerWrapper.wifiManager.startScan();

            // Example: scan refused but three cached networks shows the list at once; scan started
            // with no cached networks schedules DelayedScanCheck; scan refused with an empty list
            // shows the prompt toast and stops the animator.
            if (scanStarted || (wifiManagerWrapper.wifis.size() > 0)) {
                if (wifiManagerWrapper.wifis.size() > 0) {
                    Log.d("MainFragment", "wifis.size>0");

                    showWifiList();
                } else {
                    Log.d("MainFragment", "wifis.size=0");
                    // Check the list again once the scan has had time to deliver results
                    getListView().postDelayed(new DelayedScanCheck(this), 1500L);
                }
            } else {
                Log.d("MainFragment", "请扫描附近WiFi");
                Toast.makeText(getActivity(), "请扫描附近WiFi", Toast.LENGTH_SHORT).show();
                ObjectAnimator animator = this.animator;
                if (animator != null) {
                    animator.cancel();
                }
                this.animator = null;
            }
        }
    }

    @Override
    public void onScanSucceeded() {
        Log.d("MainFragment", "wifi-scan-onSucceed");
        showWifiList();
    }

    @Override
    public void onScanFailed() {
        Toast.makeText(
                getContext(), "Wi-Fi搜索失败，请确认打开了定位权限", Toast.LENGTH_LONG).show();
    }

    /**
     * Stops any running animator, hides the empty panel and shows the list, then, when the wrapper
     * and its list exist, sizes the list and installs a fresh adapter on each call.
     */
    public final void showWifiList() {
        ObjectAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        this.animator = null;
        llWifiEmpty.setVisibility(View.GONE);

        getListView().setVisibility(View.VISIBLE);
        WifiManagerWrapper wifiManagerWrapper = this.wifiManager;
        if (wifiManagerWrapper != null) {
            List<WifiInfo2> list = wifiManagerWrapper.wifis;
            if (list != null) {
                Intrinsics.checkNotNullExpressionValue(list, "wifis");
                Log.d("MainFragment", "哈哈list-size=" + list.size());
                // Height is 50 dp per network converted to pixels and rounded: 4 networks at
                // density 2.75 gives 4*50*2.75 = 550, plus 0.5 is 550.5, truncated to 550 px; an
                // empty list gives height 0.
                getListView().getLayoutParams().height =
                        (int) ((list.size() * 50 * getResources().getDisplayMetrics().density) +
                                0.5f);
                // A new adapter is built on each call from the wrapper's list, the row-tap handler
                // and the wrapper.
                getListView().setAdapter(new WifiListAdapter(list, new WifiItemClickListener(),
                        wifiManagerWrapper));
            }
        }
        // Also runs when no new adapter was set, so an adapter left from an earlier call redraws
        // with the current data.
        RecyclerView.Adapter adapter = getListView().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

}
