/*
 * One-argument function that paints the clean screen's root view with the given color int; it is
 * handed to the background color animators as their color callback. The boxed overload turns any
 * Number into an int and returns Unit, as a Kotlin function must.
 */
package app.mireria.anim;

import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 垃圾清理页面背景更新用于Lambda表达式替代
 */
public final class BackgroundColorSetter extends Lambda implements Function1 {

    public final MireRiaAutoCleanActivity activity;

    public BackgroundColorSetter(final MireRiaAutoCleanActivity activity) {
        super(1);
        this.activity = activity;
    }

    // 作用是设置rootView的背景色就不多说了
    public final void invoke(final int n) {
        final var rootView = activity.rootView;
        // rootView must already be set; a null throws an uninitialized-property exception instead
        // of painting.
        if (rootView != null) {
            rootView.setBackgroundColor(n);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
    }

    @Override
    public Object invoke(Object o) {
        // A non-Number argument fails the cast here; fractional numbers are truncated by intValue.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
