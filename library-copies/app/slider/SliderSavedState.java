/*
 * Carries a slider's range, selected values, step size and focus flag through view state saving,
 * written after the parent view state. Writing and the parcel constructor must keep one field
 * order: bounds, values, step size, focus.
 */
package app.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class SliderSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SliderSavedState> CREATOR =
            new a1.b_2(6);

    public float valueFrom;

    public float valueTo;

    public ArrayList values;

    public float stepSize;

    public boolean hasFocus;

    @Override // android.view.AbsSavedState, android.view.View.BaseSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The parent state must go first because the parcel constructor reads it first.
        super.writeToParcel(parcel, i);
        parcel.writeFloat(this.valueFrom);
        parcel.writeFloat(this.valueTo);
        parcel.writeList(this.values);
        parcel.writeFloat(this.stepSize);
        // Focus is stored as a one-element boolean array, which the constructor reads back at
        // index 0.
        parcel.writeBooleanArray(new boolean[]{this.hasFocus});
    }

    public SliderSavedState(Parcel parcel) {
        super(parcel);
        this.valueFrom = parcel.readFloat();
        this.valueTo = parcel.readFloat();
        this.values = new ArrayList();
        parcel.readList(this.values, Float.class.getClassLoader());
        this.stepSize = parcel.readFloat();
        this.hasFocus = parcel.createBooleanArray()[0];
    }

    /**
     * Leaves every field at its default, so the caller must fill them before writing.
     */
    public SliderSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
