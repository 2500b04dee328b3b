package app.mireria.anim;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for MireRiaPrefs.mmkvLazy; the lazy calls invoke once, on first access.
 */
public final class MmkvDefaultInitializer extends Lambda<MMKV> implements Function0<MMKV> {

    public static final MmkvDefaultInitializer INSTANCE = new MmkvDefaultInitializer();

    public MmkvDefaultInitializer() {
        super(0);
    }

    /**
     * Returns the default MMKV instance.
     */
    @Override
    public final MMKV invoke() {
        return MMKV.defaultMMKV();
    }
}
