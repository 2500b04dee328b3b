/*
 * Shows a list of installed packages as rows with each app's label and icon, read through the
 * supplied PackageManager when a row is bound. The constructor stores the caller's list and
 * manager, onCreateViewHolder inflates one row layout and wraps it in VH, and onBindViewHolder
 * fills that holder's views for a position. The list is kept by reference, so later changes by the
 * caller appear only once the adapter is notified.
 */
package com.obberio.hxyhzs.ui.main.process;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obberio.hxyhzs.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter {
    public final PackageManager packageManager;
    public final List<PackageInfo> apps;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // The cast holds because onCreateViewHolder only ever returns VH instances.
        VH vh = (VH)holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        PackageInfo info = this.apps.get(index);
        // Label and icon are loaded on every bind; this adapter keeps no cache, so a row scrolled
        // back into view loads them again.
        vh.nameView.setText(info.applicationInfo.loadLabel(this.packageManager));
        vh.iconView.setImageDrawable(info.applicationInfo.loadIcon(this.packageManager));
    }

    /**
     * Looks up the row's icon and name views once per row; the layout must contain iv_icon and
     * tv_name, or the null checks throw.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;

        public VH(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.iv_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_icon)");
            this.iconView = (ImageView)findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_name)");
            this.nameView = (TextView)findViewById2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(2131493207, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026_app_list, parent, false)");
        return new VH(inflate);
    }

    @Override
    public int getItemCount() {
        // The count is read from the list at call time, so it reflects any change the caller made
        // to it.
        int size = this.apps.size();
        Log.d("WifiListAdapter", "itemcount=" + size);
        return size;
    }

    public AppListAdapter(List<? extends PackageInfo> data, PackageManager packageManager) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        // The unchecked cast only narrows the wildcard type; this class reads the list and never
        // adds to it.
        this.apps = (List<PackageInfo>)data;
        this.packageManager = packageManager;
    }
}
