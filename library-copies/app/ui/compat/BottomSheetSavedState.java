/*
 * Saves and restores five bottom-sheet settings through a Parcel, after the parent saved state.
 * Both methods use one fixed order after the superclass data: state, peekHeight, fitToContents,
 * hideable, skipCollapsed. The constructor and writeToParcel must therefore change together.
 */
package app.ui.compat;

import parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import savedstate.SavedStateBase;

public final class BottomSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new ParcelableCreator(4);

    public final boolean fitToContents;

    public final boolean hideable;

    public final boolean skipCollapsed;

    public final int state;

    public final int peekHeight;

    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        state = parcel.readInt();
        peekHeight = parcel.readInt();
        boolean flag = true;
        // Booleans travel as ints; only 1 reads as true, and any other value gives false.
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        // Same test as the two lines above: the result is true only for 1.
        this.skipCollapsed = parcel.readInt() != 1 ? false : flag;
    }

    public BottomSheetSavedState(BottomSheetBehavior bottomSheetBehavior) {
        // Starts from an empty parent state, so no superclass data is carried.
        super(AbsSavedState.EMPTY_STATE);
        this.state = bottomSheetBehavior.L;
        this.peekHeight = bottomSheetBehavior.e;
        this.fitToContents = bottomSheetBehavior.b;
        this.hideable = bottomSheetBehavior.I;
        this.skipCollapsed = bottomSheetBehavior.J;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
