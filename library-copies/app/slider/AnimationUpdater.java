/*
 * Drives per-frame updates for four kinds of animated target from one listener class. The type
 * given at construction picks which branch of onAnimationUpdate runs, and that branch casts target
 * to the class it expects. Every branch reads the animator's current value as a Float, so the
 * animator must produce Float values.
 */
package app.slider;

import android.animation.ValueAnimator;

import app.slider.f_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import o1.k_2;

import q0.i0_2;

import z2.h;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Branch selector: 0, 1 and 2 each pick their own case, and any other value falls through to
     * the default alpha case.
     */
    public final int type;
    public final Object target;

    public AnimationUpdater(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                // Each element of the target's list gets the same value in L and M, a fixed 1.2 in
                // N and a derived O, then redraws itself. The target itself is invalidated once
                // per frame.
                float animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                f_2 slider = (f_2) this.target;
                ArrayList tooltips = slider.l;
                int size = tooltips.size();
                for (int index = 0; index < size; index++) {
                    h3.a_2 tooltip = (h3.a_2) tooltips.get(index);
                    tooltip.N = 1.2f;
                    tooltip.L = animatedValue;
                    tooltip.M = animatedValue;
                    tooltip.O = e2.a_2.b(0.0f, 1.0f, 0.19f, 1.0f, animatedValue);
                    tooltip.invalidateSelf();
                }
                WeakHashMap viewMap = i0_2.a;
                slider.postInvalidateOnAnimation();
                return;
            case 1:
                ((TextInputLayout) this.target).v0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 2:
                float interpolation = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                h sheetDrawable = bottomSheetBehavior.i;
                // When the field is null, this frame is skipped.
                if (sheetDrawable != null) {
                    sheetDrawable.m(interpolation);
                }
                return;
            default:
                float alphaFraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                k_2 animatedIndicatorView = (k_2) this.target;
                // The fraction is scaled to the 0..255 alpha range and truncated: 0.5 gives 127.5,
                // stored as 127. Both c and d get the same alpha.
                int i = (int) (alphaFraction * 255.0f);
                animatedIndicatorView.c.setAlpha(i);
                animatedIndicatorView.d.setAlpha(i);
                animatedIndicatorView.s.invalidate();
                return;
        }
    }
}
