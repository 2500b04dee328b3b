/*
 * Per-row click handler for the Wi-Fi list. It forwards the row's position, scan result and view
 * holder, captured at bind time, to the adapter's item click listener.
 */
package app.wifi.click;

import android.view.View;

import shared.wifi.scan.WifiInfo2;

import com.obberio.hxyhzs.ui.main.wifi.view.WifiListAdapter;

public final class WifiItemClickListener implements View.OnClickListener {

    public final WifiListAdapter adapter;
    public final int position;
    public final WifiInfo2 result;
    public final WifiListAdapter.VH holder;

    /**
     * 属性初始化
     */
    public WifiItemClickListener(WifiListAdapter wifiListAdapter, int position, WifiInfo2 result, WifiListAdapter.VH holder) {
        this.adapter = wifiListAdapter;
        this.position = position;
        this.result = result;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // clickListener is read at click time, so it must be set on the adapter before any tap.
        adapter.clickListener.onItemClick(position, result, holder);
    }
}
