package app.swipe;

import android.view.View;
import android.view.ViewParent;

import app.drinks.dao.DrinkDaoImpl;
import app.ui.listeners.DismissListener;
import app.ui.listeners.StateListener;

import com.google.android.material.behavior.SwipeDismissBehavior;

import common.Preconditions;

/**
 * A drag callback for the view of a {@link SwipeDismissBehavior}.
 * Handles dragging in the direction specified by {@link SwipeDismissBehavior#e}
 * and dismisses the view if the conditions are met.
 * Also pauses or resumes the {@link StateListener} of the dismiss listener's owner
 * when the drag state changes.
 */
public final class SwipeDragCallback
        extends Preconditions {

    /**
     * The linked behaviour.
     */
    public final SwipeDismissBehavior behavior;

    /**
     * The view's left edge at the moment it was captured.
     */
    public int initialLeft;

    /**
     * The identifier of the captured pointer.
     * -1 if not dragging.
     */
    public int activePointerId;

    /**
     * Creates the swipe dragging callback relative to the behaviour.
     * @param behavior the behaviour that owns this callback.
     */
    public SwipeDragCallback(
            SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        activePointerId = -1; // no pointer captured
    }

    /**
     * Returns the limit of the drag distance on the horizontal axis, which is the layout width.
     * @param child the master.
     * @return drag range on the x-axis.
     */
    @Override
    public int getViewHorizontalDragRange(final View child) {
        // The range matches the travel allowed by clampViewPositionHorizontal and the dismiss
        // offset used in onViewReleased, which are both one full width from initialLeft.
        return child.getWidth();
    }

    /**
     * Locks in the movements of the captured pointer and disallows interception of all event
     * handling duties by the user for {@code child}'s parent.
     * @param child captured, the master.
     * @param activePointerId active, the pointer id.
     */
    @Override
    public void onViewCaptured(final View child,
                               final int activePointerId) {
        this.activePointerId = activePointerId;
        // initialLeft is taken once, at capture, and is the origin for the fading, the clamping
        // and the release decision. Reading it at any later point would shift all three.
        initialLeft = child.getLeft();
        final ViewParent parent = child.getParent();
        if (parent != null) {
            // The flag is raised only for the duration of the request and lowered right after it,
            // so it is never left true once this method returns.
            behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    /**
     * Pauses the owner's {@link StateListener} while dragging or settling
     * and resumes it when the drag becomes idle.
     * @param state the state's code.
     */
    @Override
    public void onViewDragStateChanged(final int state) {
        final DismissListener listener =
                behavior.b;
        // Without a dismiss listener nothing is paused or resumed. State codes other than 0, 1 and
        // 2 fall through the switch untouched. Going from dragging to settling calls pause twice
        // in a row.
        if (listener != null) {
            final StateListener dragListener =
                    listener.owner.stateListener;
            switch (state) {
                case 1: // dragging
                case 2: // settling
                    DrinkDaoImpl.getInstance().pause(dragListener);
                    break;
                case 0: // idle
                    DrinkDaoImpl.getInstance().resume(dragListener);
                    break;
            }
        }
    }

    /**
     * Updates the {@code child}'s alpha depending on its left inset which changes when the child
     * itself changes.
     * @param child the master.
     * @param left x-axis location.
     * @param top unused.
     */
    @Override
    public void onViewPositionChanged(final View child,
                                      final int left,
                                      final int top) {
        // Worked example: width 400 with factors 0.1 and 0.6 gives a start of 40 and an end of
        // 240. A distance of 140 then gives alpha 1 - 100 / 200 = 0.5.
        final float startAlphaSwipeDistance =
                child.getWidth() * behavior.f;
        final float endAlphaSwipeDistance =
                child.getWidth() * behavior.g;
        final float distance = Math.abs(left - initialLeft);
        // The distance is absolute, so the fading is the same on both sides of initialLeft.
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
            return;
        }
        // With the two early returns, the division below only runs when the distance lies strictly
        // between start and end. Its denominator is therefore never zero, even when both factors
        // are equal.
        if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
            return;
        }
        final float alpha =
                1.0f - (distance - startAlphaSwipeDistance) /
                        (endAlphaSwipeDistance - startAlphaSwipeDistance);
        child.setAlpha(
                Math.min(Math.max(0.0f, alpha), 1.0f)
        );
    }

    /**
     * Attempts to dismiss or snap the master to its original position such that if the settling
     * is not dismissal of the child, the listener will not be notified when the settling ends.
     * The dismissal moves the master by its width to the right or left of its initial left edge.
     * The gesture can have velocity, in which case the condition of distance will be disregarded.
     * @param child released, the master.
     * @param xvel the horizontal velocity, in pixels per second.
     * @param yvel unused.
     */
    @Override
    public void onViewReleased(final View child,
                               final float xvel,
                               final float yvel) {
        // No pointer is captured any more
        activePointerId = -1;
        final int childWidth = child.getWidth();
        boolean dismiss = false;
        int targetLeft;
        // A nonzero velocity decides by direction alone and ignores the distance. A short fling in
        // an allowed direction dismisses, while a fling the other way never dismisses, however far
        // the view was dragged. Any other direction value leaves dismiss false.
        if (xvel != 0.0f) {
            final boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            if (behavior.e ==
                    SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;
            }
            else if (behavior.e ==
                    SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                // In RTL, start to end means moving left, so the sign of the velocity is inverted.
                if (isRtl) {
                    dismiss = xvel < 0.0f;
                }
                else {
                    dismiss = xvel > 0.0f;
                }
            }
            else if (behavior.e ==
                    SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                if (isRtl) {
                    dismiss = xvel > 0.0f;
                }
                else {
                    dismiss = xvel < 0.0f;
                }
            }
        }
        else { // Check need for dismissal depending on the dragging distance.
            final int distance = child.getLeft() - initialLeft;
            // Example: a width of 300 gives a threshold of 150, so a release 150 px away dismisses
            // and 149 px snaps back.
            final int thresholdDistance =
                    Math.round(child.getWidth() * 0.5f);
            if (Math.abs(distance) >= thresholdDistance) {
                dismiss = true;
            }
        }
        if (dismiss) { // Swipe to right or to left
            // A negative velocity always exits left. Otherwise the view exits on the side it sits
            // on, and a view exactly at initialLeft exits right. Example: initialLeft 0 and width
            // 300 give -300 or 300.
            if (xvel < 0.0f) {
                targetLeft = initialLeft - childWidth;
            }
            else if (child.getLeft() < initialLeft) {
                targetLeft = initialLeft - childWidth;
            }
            else {
                targetLeft = initialLeft + childWidth;
            }
        }
        else {
            targetLeft = initialLeft;
        }
        // When settling starts, the dismissal is reported by SettleRunnable after the animation
        // ends. When it does not start, the dismissal is reported immediately. A snap-back is
        // never reported.
        if (behavior.a.settleCapturedViewAt(targetLeft, child.getTop())) {
            final SettleRunnable settlePositionRunnable =
                    new SettleRunnable(behavior, child, dismiss);
            child.postOnAnimation(settlePositionRunnable);
        }
        else if (dismiss) {
            final DismissListener listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(child);
            }
        }
    }

    /**
     * Respects the fixed {@code initialLeft} of the master and works depending on the direction
     * of the swipe.
     * @param child the dragged view, the master.
     * @param left the attempted x position.
     * @return the adjusted x position based on the direction of a <strong>successful</strong> swipe.
     */
    @Override
    public int clampViewPositionHorizontal(final View child,
                                           final int left) {
        // The result stays within one width of initialLeft and only on the allowed side. Example:
        // LTR start to end with initialLeft 0 and width 300 allows [0, 300], so an attempted -50
        // becomes 0. Any other direction value allows both sides.
        final boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final int min, max;
        if (this.behavior.e ==
                SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            }
            else {
                min = initialLeft;
                max = initialLeft + child.getWidth();
            }
        }
        else if (this.behavior.e ==
                SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (isRtl) {
                min = initialLeft;
                max = initialLeft + child.getWidth();
            }
            else {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            }
        }
        else {
            min = initialLeft - child.getWidth();
            max = initialLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    /**
     * Keeps the child at its current vertical position.
     * @param child the master.
     * @param top unused.
     * @return the current vertical location of the child.
     */
    @Override
    public int clampViewPositionVertical(final View child,
                                         final int top) {
        // Returning the current top, whatever is attempted, keeps the view from moving vertically.
        return child.getTop();
    }

    /**
     * Allows capture if no pointer is captured or the capturing pointer is the captured one,
     * and the behaviour accepts the view.
     * @param child master, the view that will be captured.
     * @param pointerId capturing, the identifier of the capturing pointer.
     * @return if the entry requirements are fulfilled.
     */
    @Override
    public boolean tryCaptureView(final View child,
                                  final int pointerId) {
        // Only capture if no pointer is captured or it is the same one.
        return (activePointerId == -1 ||
                activePointerId == pointerId) && behavior.s(child);
    }
}
