/*
 * Kotlin one-argument function that sets the captured view's background to the color it is given.
 */
package app.boost.anim;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColorChangeCallback extends Lambda implements Function1 {
	public final ViewGroup rootView;

	public ColorChangeCallback(ViewGroup rootView) {
		super(1);
		this.rootView = rootView;
	}

	@Override
	public Object invoke(Object value) {
		// The boxed form unboxes any Number to int and returns Unit.
		this.invoke((((Number) value).intValue()));
		return Unit.INSTANCE;
	}

	public final void invoke(int color) {
		this.rootView.setBackgroundColor(color);
	}
}
