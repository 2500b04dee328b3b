/*
 * Resolves its two colours from resources once, in the constructor, and starts showing the first
 * one as a plain background. argbEvaluator and colorAnimatorSet are public and not driven here.
 * Any set stored in colorAnimatorSet is cancelled when the view leaves the window.
 */
package com.obberio.hxyhzs.ui.phoneboost.view;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obberio.hxyhzs.R;

/**
 * Background of the boost screen; holds the two colours of its fade and the running fade.
 */
public final class BoostEmitBackgroundView extends View {
    public final int startColor;
    public final int endColor;
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public AnimatorSet colorAnimatorSet;

    /**
     * This is the two-argument constructor that layout inflation calls; the class offers no
     * context-only constructor.
     */
    public BoostEmitBackgroundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        startColor = ContextCompat.getColor(context, R.color.danger_item_default_color);
        endColor = ContextCompat.getColor(context, R.color.death_item_pass_color);
        setBackgroundColor(startColor);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The set is only assigned outside this class, so it may still be null. Cancelling on
        // detach stops its updates to a view that is off screen.
        if (colorAnimatorSet != null) {
            colorAnimatorSet.cancel();
        }
    }
}
