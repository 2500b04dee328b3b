package app.mireria.anim;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 垃圾清理所有的数据，创建对象
 */
public final class MireRiaPrefs {

    public static final MireRiaPrefs instance = new MireRiaPrefs();
    /**
     * The default MMKV instance is created on the first getMmkv call, not at class load.
     */
    public static final Lazy<MMKV> mmkvLazy = LazyKt.lazy(MmkvDefaultInitializer.INSTANCE);

    // Private constructor to prevent instantiation
    private MireRiaPrefs() {
    }

    /**
     * 获取MMKV实例
     */
    public MMKV getMmkv() {
        return mmkvLazy.getValue();
    }

    /**
     * Overwrites the time and last size and adds cleanedSize to the running total, so a negative
     * value lowers it.
     */
    public void recordClean(long cleanedSize) {
        MMKV mmkv = getMmkv();

        // Record the last clean time
        mmkv.putLong("JUNK_CLEAN_LAST_CLEAN_TIME", System.currentTimeMillis());

        // Record the last cleaned size
        mmkv.putLong("JUNK_CLEAN_LAST_CLEAN_SIZE", cleanedSize);

        // Add to the total cleaned size
        mmkv.putLong("JUNK_CLEAN_TOTAL_CLEAN_SIZE_SINCE_INSTALL",
                mmkv.getLong("JUNK_CLEAN_TOTAL_CLEAN_SIZE_SINCE_INSTALL", 0) + cleanedSize);
    }
}
