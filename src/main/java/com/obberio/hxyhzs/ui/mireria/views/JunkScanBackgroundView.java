/*
 * Custom view whose background is a two-colour gradient running from the top-right corner to the
 * bottom-left, built from the even and odd list background colours. The constructor resolves all
 * colour resources once and keeps them in final fields: text and background colours, plus pass and
 * danger colours as the endpoints of a colour change. It also keeps an ArgbEvaluator for blending
 * between two colour values. The colorAnimatorSet field, when set, is cancelled as the view leaves
 * its window.
 */
package com.obberio.hxyhzs.ui.mireria.views;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obberio.hxyhzs.MarvApplication;
import com.obberio.hxyhzs.R;

import kotlin.jvm.internal.Intrinsics;

public final class JunkScanBackgroundView extends View {
    public static final int DEFAULT_VALUE = 0;
    public final GradientDrawable gradientDrawable;
    public final int textOddColor;
    public final int textEvenColor;
    public final int bgOddColor;
    public final int bgEvenColor;
    public final int passColor;
    public final int dangerColor;
    public final ArgbEvaluator argbEvaluator;

    public final int startColor;
    public final int endColor;

    public AnimatorSet colorAnimatorSet;

    /**
     * Resolves a colour resource through the application-wide context, so the value comes from the
     * application's resources and theme rather than this view's context.
     */
    public final int getColor(int i) {
        return ContextCompat.getColor(MarvApplication.getContext(), i);
    }

    public JunkScanBackgroundView(Context context, AttributeSet attributeSet) {
        // Two-argument constructor, the form used when the view is inflated from XML; the default
        // style attribute is 0.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");

        this.gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TR_BL);
        textOddColor = getColor(R.color.text_color_odd);
        textEvenColor = getColor(R.color.text_color_even);
        bgOddColor = getColor(R.color.remove_list_bg_odd);
        bgEvenColor = getColor(R.color.remove_list_bg_even);
        passColor = getColor(R.color.death_item_pass_color);
        dangerColor = getColor(R.color.danger_item_default_color);
        argbEvaluator = new ArgbEvaluator();
        // The scan flashes from the pass colour to the danger colour and back.
        startColor = passColor;
        endColor = dangerColor;
        // The even colour starts the TR_BL gradient and the odd colour ends it.
        gradientDrawable.setColors(new int[]{bgEvenColor, bgOddColor});
        setBackground(gradientDrawable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running colour animation once the view is detached, so it does not keep
        // running for a view no longer in a window.
        AnimatorSet animatorSet = this.colorAnimatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

}
