/*
 * Runs a one-shot check just before the next frame is drawn. The listener unregisters itself, and
 * then acts only if behavior.a_3 still equals the requested state. In that case it passes the
 * callback view, the anchor and the button's o.a value to behavior.s.
 */
package app.ui.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableTarget;

public final class ExpandableAnchorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableTarget callback;
    public final ExpandableBehavior behavior;
    public final View anchor;
    public final int requestState;

    public ExpandableAnchorPreDrawListener(ExpandableBehavior expandableBehavior,
                                           View view,
                                           int state,
                                           ExpandableTarget callback) {
        this.behavior = expandableBehavior;
        this.anchor = view;
        this.requestState = state;
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.anchor;
        // Removed first so it fires only once, whichever branch follows.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (behavior.a_3 == this.requestState) {
            ExpandableTarget callback = this.callback;
            // The callback must be a FloatingActionButton, since it is cast both to View and to
            // that class.
            behavior.s((View) callback, view, ((FloatingActionButton) callback).o.a, false);
            return false;
        }
        return false;
    }
}
