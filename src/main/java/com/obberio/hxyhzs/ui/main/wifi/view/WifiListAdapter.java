/*
 * Lists Wi-Fi entries as rows, each showing a name and a connection hint. The constructor stores
 * the list, a click listener and a WifiManagerWrapper. onCreateViewHolder inflates a row into VH.
 * onBindViewHolder sets the name and compares the entry's name with the current connection's SSID
 * to choose between the connected and free-connect hints. It also attaches a WifiItemClickListener
 * built from this adapter, the position, the entry and the holder. OnItemClickListener defines the
 * callback that receives those same three values.
 */
package com.obberio.hxyhzs.ui.main.wifi.view;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import shared.wifi.scan.WifiInfo2;
import shared.wifi.scan.WifiManagerWrapper;

import app.wifi.click.WifiItemClickListener;

import com.obberio.hxyhzs.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WifiListAdapter extends RecyclerView.Adapter {
    public final WifiManagerWrapper wifiManager;
    public final OnItemClickListener clickListener;
    /**
     * Held by reference, so the caller's changes show only after the adapter is notified.
     */
    public final List<WifiInfo2> wifiList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        VH vh = (VH)holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        final WifiInfo2 result = this.wifiList.get(index);
        // A new listener is made on every bind and captures the index as it was then; if items
        // move without a rebind, it reports the old position.
        vh.itemView.setOnClickListener(new WifiItemClickListener(this, index, result, vh));
        // Before API 23, or when name() is empty, the row shows the fixed unknown-WiFi label.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !TextUtils.isEmpty(result.name())) {
            vh.nameView.setText(result.name());
        } else {
            vh.nameView.setText("未知WiFi");
        }

        // getConnectionInfo() is queried twice per bind: once for this log and once for the comparison
        // below.
        Log.d("WifiListAdapter", "当前ssid=" + this.wifiManager.getConnectionInfo().getSSID());
        Log.d("WifiListAdapter", "result.name=" + result.getName());
        // Display uses name(), but the match uses getName(); the hint reads connected only when
        // getName() equals the SSID string exactly, compared null-safely.
        if(Intrinsics.areEqual(result.getName(), this.wifiManager.getConnectionInfo().getSSID())) {
            vh.hintView.setText("已连接");
        } else {
            vh.hintView.setText("免费连接");
        }

    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView hintView;

        public VH(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.iv_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_icon)");
            // iv_icon must still exist, since its null check throws; the view itself is not kept.
            ImageView iconView = (ImageView)findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_name)");
            this.nameView = (TextView)findViewById2;
            View findViewById3 = itemView.findViewById(R.id.tv_connect_hint);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_connect_hint)");
            this.hintView = (TextView)findViewById3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(2131493208, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026wifi_list, parent, false)");
        return new VH(inflate);
    }

    @Override
    public int getItemCount() {
        int size = this.wifiList.size();
        Log.d("WifiListAdapter", "itemcount=" + size);
        return size;
    }

    /**
     * Receives the bound position, the entry and its holder, so a handler can update that row's
     * views.
     */
    public interface OnItemClickListener {
        void onItemClick(int index, WifiInfo2 result, VH holder);
    }

    /**
     * The click listener is stored but not called here; rows get a WifiItemClickListener that is
     * handed this adapter.
     */
    public WifiListAdapter(List<? extends WifiInfo2> data, OnItemClickListener onItemClickListener, WifiManagerWrapper wifiManager) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        Intrinsics.checkNotNullParameter(wifiManager, "wifiManager");
        this.wifiList = (List<WifiInfo2>)data;
        this.clickListener = onItemClickListener;
        this.wifiManager = wifiManager;
    }
}
