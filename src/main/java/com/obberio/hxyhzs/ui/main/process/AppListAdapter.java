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

import d.d_2;
import d.p.c.j;

import java.util.List;

@d_2
public final class AppListAdapter extends RecyclerView.Adapter {
    public final PackageManager packageManager;
    public final List<PackageInfo> apps;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        VH vh = (VH)holder;
        j.e(vh, "holder");
        PackageInfo info = this.apps.get(index);
        // Label and icon are loaded through the PackageManager on every bind, so scrolling back to
        // a row repeats both lookups.
        vh.nameView.setText((CharSequence)info.applicationInfo.loadLabel(this.packageManager));
        vh.iconView.setImageDrawable(info.applicationInfo.loadIcon(this.packageManager));
    }

    @d_2
    public static final class VH extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;

        public VH(View itemView) {
            super(itemView);
            j.e(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.iv_icon);
            j.d(findViewById, "itemView.findViewById(R.id.iv_icon)");
            this.iconView = (ImageView)findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_name);
            j.d(findViewById2, "itemView.findViewById(R.id.tv_name)");
            this.nameView = (TextView)findViewById2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j.e(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(2131493207, parent, false);
        j.d(inflate, "from(parent.context)\n   \u2026_app_list, parent, false)");
        return new VH(inflate);
    }

    @Override
    public int getItemCount() {
        int size = this.apps.size();
        Log.d("WifiListAdapter", "itemcount=" + size);
        return size;
    }

    public AppListAdapter(List<? extends PackageInfo> data, PackageManager packageManager) {
        super();
        j.e((Object)data, "data");
        j.e((Object)packageManager, "packageManager");
        // The caller's list is stored by reference, and the wildcard cast lets a list of any
        // PackageInfo subtype be passed in.
        this.apps = (List<PackageInfo>)data;
        this.packageManager = packageManager;
    }
}
