/*
 * One animator listener serves three targets, chosen by the constructor used: a plain view (kind
 * 0), an AnimatedIndicatorView (kind 1) or a VisibilityTransition (kind 2). The cancelled flag
 * means something different for each kind. For kind 0 it is fixed at construction and picks
 * show-at-start or hide-at-end, and cancels are ignored. For kinds 1 and 2 it records a cancel
 * between start and end, so onAnimationEnd can skip its final state or visibility change.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import recycler.AnimatedIndicatorView;

import transition.VisibilityTransition;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public boolean cancelled;
    public final int kind;

    public VisibilityAnimatorListener(View view, boolean z) {
        this.kind = 0;
        this.cancelled = z;
        this.target = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 1:
                // Kinds 1 and 2 only record the cancel here; onAnimationEnd, which the framework
                // still calls after a cancel, reads it.
                this.cancelled = true;
                break;
            case 2:
                this.cancelled = true;
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                // With the flag false, the view is hidden once the animation ends (4 is
                // View.INVISIBLE).
                if (!this.cancelled) {
                    ((View) this.target).setVisibility(4);
                    return;
                }
                return;
            case 1:
                AnimatedIndicatorView animatedIndicatorView = (AnimatedIndicatorView) this.target;
                if (this.cancelled) {
                    // Reset here so the same listener can serve the next run of the indicator's
                    // animator.
                    this.cancelled = false;
                    return;
                }
                // An end value of 0.0f sends the indicator back to state 0. Any other end value
                // sets state 2 and redraws the host view. The cast needs an animator that yields
                // Float values.
                if (((Float) animatedIndicatorView.animator.getAnimatedValue()).floatValue() == 0.0f) {
                    animatedIndicatorView.animationState = 0;
                    animatedIndicatorView.setState(0);
                    return;
                }
                animatedIndicatorView.animationState = 2;
                animatedIndicatorView.hostView.invalidate();
                return;
            default:
                VisibilityTransition visibilityTransition = (VisibilityTransition) this.target;
                visibilityTransition.animationState = 0;
                // Cleared whether or not the run was cancelled, so the transition holds no
                // finished animator.
                visibilityTransition.currentAnimator = null;
                if (!this.cancelled) {
                    visibilityTransition.target.applyVisibility(4, false);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                // With the flag true, the view is made visible as the animation starts (0 is
                // View.VISIBLE).
                if (this.cancelled) {
                    ((View) this.target).setVisibility(0);
                    return;
                }
                return;
            case 2:
                VisibilityTransition visibilityTransition = (VisibilityTransition) this.target;
                // Shows the target at start and records this animator. Clearing cancelled here
                // lets a reused listener forget an earlier cancel.
                visibilityTransition.target.applyVisibility(0, false);
                visibilityTransition.animationState = 1;
                visibilityTransition.currentAnimator = animator;
                this.cancelled = false;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public VisibilityAnimatorListener(VisibilityTransition visibilityTransition) {
        this.kind = 2;
        this.target = visibilityTransition;
    }

    public VisibilityAnimatorListener(AnimatedIndicatorView animatedIndicatorView) {
        this.kind = 1;
        this.target = animatedIndicatorView;
        this.cancelled = false;
    }
}
