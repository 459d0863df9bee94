/*
 * Handles a number picker whose value is an index into a step table on Drink. Kind 0 uses
 * volumeSteps and other kinds use degreeSteps. The chosen step is stored on the edit fragment and
 * echoed, formatted, into the matching text field.
 */
package ui;

import android.widget.NumberPicker;
import android.widget.TextView;

import app.drink.Drink;

import com.torlatra.drivesoberly.ui.fragment.EditPresetFragment;

import runtime.ArgumentChecks;

public final class PresetPickerListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final EditPresetFragment fragment;

    public PresetPickerListener(EditPresetFragment editPresetFragment, int kind) {
        this.kind = kind;
        this.fragment = editPresetFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.kind) {
            case 0:
                // newVal indexes the table directly, so the picker's range must not exceed
                // volumeSteps' length.
                double d = Drink.volumeSteps[newVal];
                EditPresetFragment editPresetFragment = this.fragment;
                editPresetFragment.selectedVolume = d;
                TextView textView = editPresetFragment.editTextVolume;
                if (textView == null) {
                    ArgumentChecks.throwUninitializedProperty("editTextVolume");
                    throw null;
                }
                // Only the displayed text is divided by 10. For example, a step of 330 is shown as
                // the formatted 33, while selectedVolume keeps 330.
                textView.setText(editPresetFragment.numberFormat.format(d / 10));
                return;
            default:
                double d2 = Drink.degreeSteps[newVal];
                EditPresetFragment editPresetFragment2 = this.fragment;
                editPresetFragment2.selectedDegree = d2;
                TextView textView2 = editPresetFragment2.editTextDegree;
                if (textView2 == null) {
                    ArgumentChecks.throwUninitializedProperty("editTextDegree");
                    throw null;
                }
                // Degrees are shown without scaling, so the text and selectedDegree carry the same
                // number.
                textView2.setText(editPresetFragment2.numberFormat.format(d2));
                return;
        }
    }
}
