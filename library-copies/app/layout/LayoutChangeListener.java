/*
 * Lets one layout-change listener class serve several roles, chosen by kind. Any kind except 0
 * treats target as a TooltipDrawable: on each layout pass it records the anchor view's on-screen x
 * into anchorX and its visible display frame into windowFrame.
 */
package app.layout;

import android.view.View;

import app.tooltip.TooltipDrawable;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                throw null;
            default:
                // The cast throws ClassCastException if target is not a TooltipDrawable.
                TooltipDrawable that = (TooltipDrawable) obj;
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                that.anchorX = iArr[0];
                view.getWindowVisibleDisplayFrame(that.windowFrame);
        }
    }
}
