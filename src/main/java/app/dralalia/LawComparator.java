/*
 * Orders values for sorting under one of two modes fixed at construction. As a raw Comparator it
 * gets no type checking; each compare call casts both arguments and the source afresh and reads
 * nothing else from this instance.
 */
package app.dralalia;

import app.core.AppModuleInit;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Kind 0 orders DralaLia objects and needs a LimitsModel as source. Any other kind orders
 * MaterialButton objects and needs a MaterialButtonToggleGroup. A mismatched source throws
 * ClassCastException.
 */
public final class LawComparator
implements Comparator {

    public final int kind;
    public final Object source;

    public LawComparator(
            final int kind,
            final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int compare(
            Object o1, Object o2) {
        switch (kind) {
            case 0: {
                final DralaLia l1 = (DralaLia) o1;
                final DralaLia l2 = (DralaLia) o2;
                // Each country code is mapped through the function held in the model's
                // topLeftCorner, and the resulting strings are compared with Kotlin's
                // compareValues, which places null before any non-null value.
                return ComparisonsKt.compareValues(
                        (String) ((AppModuleInit) ((LimitsModel) source).topLeftCorner)
                                .apply(l1.countryCode),
                        (String) ((AppModuleInit) ((LimitsModel) source).topLeftCorner)
                                .apply(l2.countryCode)
                );
            }
            default: {
                final MaterialButton b1 = (MaterialButton) o1;
                final MaterialButton b2 = (MaterialButton) o2;
                ViewGroup g = (MaterialButtonToggleGroup) source;
                // Boolean ordering puts false before true, so unchecked buttons sort first; for
                // example b1 checked and b2 unchecked gives 1, placing b1 after b2.
                int result = Boolean.valueOf(b1.isChecked())
                        .compareTo(Boolean.valueOf(b2.isChecked()));
                if (result == 0) {
                    // Ties on checked state fall back to the pressed state, with the same
                    // false-first order.
                    result = Boolean.valueOf(b1.isPressed())
                            .compareTo(b2.isPressed());
                    // indexOfChild yields -1 for a view that is not a child of the group, so such
                    // a button sorts ahead of every child once the earlier keys tie.
                    if (result == 0) {
                        // Otherwise keep the order of the children.
                        result = Integer.valueOf(g.indexOfChild(b1))
                                .compareTo(Integer.valueOf(g.indexOfChild(b2)));
                    }
                }
                return result;
            }
        }
    }
}
