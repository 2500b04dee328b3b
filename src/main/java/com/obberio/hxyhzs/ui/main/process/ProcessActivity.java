/*
 * Shows a progress screen for one of several optimisation kinds, chosen by an integer "type"
 * extra. initView maps that extra to a ProcessType, which supplies the title, the list heading and
 * the animation setup. It then fills a list with up to 16 installed packages through
 * AppListAdapter and makes the list exactly tall enough for its rows. Last, it launches
 * AppLoadCoroutine in the activity's lifecycle scope, so that work is cancelled when the activity
 * is destroyed.
 */
package com.obberio.hxyhzs.ui.main.process;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import shared.app.core.ui.main.process.BackClickListener;
import shared.app.core.ui.main.process.ProcessType;
import shared.app.core.ui.main.process.AppLoadCoroutine;

import com.airbnb.lottie.LottieAnimationView;
import com.obberio.hxyhzs.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProcessActivity extends AppCompatActivity {
    /**
     * Same value as the fallback passed to getIntExtra; 0 has no case of its own and maps to MEM.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Assigned at the end of initView, after the adapter and layout manager are set.
     */
    public RecyclerView appList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("ProcessActivity", "onCreate");

        // Context.getColor(int) exists only from API 23, hence the version gate; older devices
        // keep the theme's status bar color.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(2131099776));
        }

        this.setContentView(2131492913);
        this.initView();
    }

    private void initView() {
        ProcessType type;
        Log.d("ProcessActivity", "initView");
        // A missing extra gives 0, and any value outside 1 to 6, including 0 and negatives, falls
        // to the default branch and yields MEM.
        int typeIndex = getIntent().getIntExtra("type", 0);

        switch(typeIndex) {
            case 1: {
                type = ProcessType.GARBAGE;
                break;
            }
            case 2:{
                type = ProcessType.BATTARY;
                break;
            }
            case 3: {
                type = ProcessType.CPU;
                break;
            }

            case 4:{
                type = ProcessType.SAFE;
                break;
            }

            case 5:{
                type = ProcessType.WIFI;
                break;
            }
            case 6:{
                type = ProcessType.NET;
                break;
            }

            default:{
                type = ProcessType.MEM;
            }

        }

        ((TextView) this.findViewById(R.id.tv_title)).setText(type.getTitle());
        this.findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        LottieAnimationView anim = this.findViewById(R.id.animationView);
        // The type's own setup is applied to the animation view before anim.playAnimation() is called on it.
        type.getInitLottie().invoke(anim);
        anim.playAnimation();
        ((TextView) this.findViewById(R.id.tv_app_list_title)).setText(type.getListTitle());
        final RecyclerView recyclerView = this.findViewById(R.id.rv_app_list);
        // Raw list that collects the packages handed to the adapter; it stays empty if listing
        // fails.
        ArrayList list = new ArrayList();
        try {
            List<PackageInfo> infos = recyclerView.getContext().getPackageManager()
                    .getInstalledPackages(PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
            Intrinsics.checkNotNullExpressionValue(infos, "context.packageManager.g\u2026CES\n                    )");
            Iterator iterator = infos.iterator();
            while(iterator.hasNext()){
                PackageInfo info = (PackageInfo)iterator.next();
                Intrinsics.checkNotNullExpressionValue(info, "info");
                list.add(info);
                // The size is checked after each add, so the loop stops once 16 entries are held;
                // 40 installed packages still give 16 rows.
                if(list.size() > 15) {
                    break;
                }
            }
        }catch(Throwable e) {
            // Any failure while listing is only printed, and the screen goes on with whatever was
            // collected, possibly nothing, which gives a zero-height list.
            e.printStackTrace();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
        ));
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        Resources resources = recyclerView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Height in pixels is rows × 80dp × density, rounded by adding 0.5 before truncating; for
        // example, 16 rows at density 2.75 give 1280 × 2.75 = 3520 px.
        layoutParams.height = (int)(list.size() * 80 * resources.getDisplayMetrics().density + 0.5F);
        PackageManager packageManager = recyclerView.getContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
        recyclerView.setAdapter(new AppListAdapter((List<PackageInfo>)list, packageManager));
        Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById<RecyclerVie\u2026packageManager)\n        }");
        this.appList = recyclerView;
        recyclerView.setFocusable(false);
        // The coroutine receives this activity, and because it runs in lifecycleScope it is
        // cancelled automatically on destroy.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AppLoadCoroutine(this, null));
    }
}
