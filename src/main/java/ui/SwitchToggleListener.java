/*
 * Writes a switch's checked state into one of two Boolean state holders on a DrinkerFragment's
 * LimitsModel. Kind 0 writes topLeftCornerSize and kind 1 writes topRightCornerSize; any other
 * kind does nothing.
 */
package ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.torlatra.drivesoberly.ui.fragment.DrinkerFragment;

import app.dralalia.LimitsModel;
import runtime.ArgumentChecks;
import state.MutableStateHolder;

public final class SwitchToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * For kinds 0 and 1 this must be a DrinkerFragment, since both cast it before reading
     * dralaLiaService.
     */
    public final Object target;

    public SwitchToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                LimitsModel limits = ((DrinkerFragment) this.target).dralaLiaService;
                // The model is read from the fragment on each toggle, so it must be set before the
                // switch is first changed. Otherwise the error names dralaLiaService.
                if (limits != null) {
                    ((MutableStateHolder) limits.topLeftCornerSize).setValue(Boolean.valueOf(isChecked));
                    return;
                } else {
                    ArgumentChecks.throwUninitializedProperty("dralaLiaService");
                    throw null;
                }
            case 1:
                LimitsModel limits2 = ((DrinkerFragment) this.target).dralaLiaService;
                // Same path as kind 0, but the state lands in the top-right holder.
                if (limits2 != null) {
                    ((MutableStateHolder) limits2.topRightCornerSize).setValue(Boolean.valueOf(isChecked));
                    return;
                } else {
                    ArgumentChecks.throwUninitializedProperty("dralaLiaService");
                    throw null;
                }
        }
    }
}
