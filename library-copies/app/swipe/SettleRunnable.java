package app.swipe;

import android.view.View;

import app.ui.listeners.DismissListener;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Continues settling the moving view and/or dismisses it
 * depending on a successful dragging with the help of the behaviour's drag helper.
 */
public final class SettleRunnable
        implements Runnable {

    /**
     * The {@link SwipeDismissBehavior} associated with {@link #view}.
     */
    public final SwipeDismissBehavior behavior;

    /**
     * The view being dragged.
     */
    public final View view;

    /**
     * Whether to dismiss the view or not.
     */
    public final boolean dismiss;

    /**
     * Creates a settle task for {@code v}.
     * @param behavior managing the settling.
     * @param v that will be repositioned or dismissed.
     * @param dismiss whether to dismiss or not.
     */
    public SettleRunnable(
            final SwipeDismissBehavior behavior,
            final View v, final boolean dismiss) {
        this.behavior = behavior;
        this.view = v;
        this.dismiss = dismiss;
    }

    /**
     * Continues settling and posts itself again, or dismisses the view
     * once settling is done.
     */
    @Override
    public void run() {
        // If behavior.a is null, the run goes straight to the dismiss branch. Otherwise the
        // runnable reposts itself on every animation frame until continueSettling returns false.
        if (behavior.a != null &&
                behavior.a.continueSettling()) {
            view.postOnAnimation(this);
        }
        else if (dismiss) {
            // The listener is read when settling ends, not when the runnable was posted. A
            // listener cleared during the animation is therefore not notified.
            final DismissListener listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }
}
