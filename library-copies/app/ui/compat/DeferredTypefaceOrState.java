/*
 * Wraps one deferred UI call as a Runnable, so it can be posted and run later with values fixed at
 * construction. Kind 0, from the BottomSheetBehavior constructor, calls the behavior's F with the
 * child view, the int value and false. Kind 1, from the TextView constructor, applies the typeface
 * with value as its style.
 */
package app.ui.compat;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredTypefaceOrState implements Runnable {
    public final Object target;
    public final View view;
    public final int value;
    public final int kind;

    public DeferredTypefaceOrState(TextView textView, Typeface tf, int style) {
        kind = 1;
        this.view = textView;
        this.target = tf;
        this.value = style;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((BottomSheetBehavior) this.target).F((View) this.view, this.value, false);
                break;
            default:
                ((TextView) this.view).setTypeface((Typeface) this.target, this.value);
                break;
        }
    }

    public DeferredTypefaceOrState(BottomSheetBehavior bottomSheetBehavior, View child, int state) {
        kind = 0;
        this.target = bottomSheetBehavior;
        this.view = child;
        this.value = state;
    }
}
