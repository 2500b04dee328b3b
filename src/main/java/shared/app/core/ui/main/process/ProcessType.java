/*
 * Each constant holds a title, a list heading, an int type and a Lottie asset name. The asset name
 * is wrapped into a function that loads that asset into a given view and makes it repeat. MEM to
 * CPU use process_clean.json, and SAFE, WIFI and NET use process_wifi.json. The type codes run
 * from 0 to 5, and SAFE and WIFI both carry 4.
 */
package shared.app.core.ui.main.process;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tools that ProcessActivity runs. The type code picks the hint on the result screen.
 */
public enum ProcessType {
    MEM("手机加速", "正在优化内存的应用", 0, "process_clean.json"),
    GARBAGE("垃圾清理", "正在扫描垃圾的应用", 1, "process_clean.json"),
    BATTARY("电池优化", "正在优化耗电的应用", 2, "process_clean.json"),
    CPU("CPU降温", "正在降温的应用", 3, "process_clean.json"),
    SAFE("安全检测", "正在检测的应用", 4, "process_wifi.json"),
    WIFI("WiFi检测", "正在检测联网的应用", 4, "process_wifi.json"),
    NET("网络加速", "正在加速联网的应用", 5, "process_wifi.json");

    private final String title;
    private final String listTitle;
    private final int type;
    private final Function1<LottieAnimationView, Unit> initLottie;

    ProcessType(String title, String listTitle, int type, String animation) {
        this.title = title;
        this.listTitle = listTitle;
        this.type = type;
        // The animation loops while the apps are processed.
        this.initLottie = view -> {
            view.setAnimation(animation);
            view.setRepeatCount(LottieDrawable.INFINITE);
            return Unit.INSTANCE;
        };
    }

    public String getTitle() {
        return title;
    }

    public String getListTitle() {
        return listTitle;
    }

    public int getType() {
        return type;
    }

    /**
     * Callers apply it with invoke(view) to set up a LottieAnimationView.
     */
    public Function1<LottieAnimationView, Unit> getInitLottie() {
        return initLottie;
    }
}
