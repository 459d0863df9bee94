/*
 * Built in two shapes. PresetAdapter makes kind 0 for each preset row with itself and that preset,
 * and PresetClickListener invokes it with the clicked view. The other shape holds a
 * PresetController and a view that anchors the snackbar, and is invoked with the preset to delete.
 * It updates the controller's presets list, its selected-preset state and its secondaryEvents
 * storage, then refreshes.
 */
package app.ui.drink;

import android.view.View;

import androidx.lifecycle.z_2;

import java.util.ArrayList;

import app.drink.DrinkEntry;
import app.drinks.dao.DrinkEntity;
import app.presets.PresetController;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.SnackbarWrapper;

import com.torlatra.drivesoberly.R;

import state.MutableStateHolder;
import state.PresetStorage;

import functions.ResultHandler;

import checks.ArgumentChecks;

import kotlin.Unit;

/**
 * One handler type for two actions chosen by kind. Kind 0 toggles selection of the preset in
 * second. Other kinds delete the preset passed to invoke and offer undo. It always returns
 * Unit.INSTANCE.
 */
public final class PresetDeleteFunction implements ResultHandler {
    public final Object first;
    public final int kind;
    public final Object second;

    public PresetDeleteFunction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                PresetAdapter presetAdapter = (PresetAdapter) first;
                DrinkEntry preset = (DrinkEntity) second;
                ArgumentChecks.checkNotNullParameter((View) obj, "<unused var>");
                PresetController presetController = presetAdapter.presetEditorCallbacks;
                Object current = presetAdapter.drinkRepository.errors.getValue();
                // The z_2.k value in errors counts as no selection.
                if (current == z_2.k) {
                    current = null;
                }
                // Tapping the selected preset deselects it; tapping any other preset selects it.
                presetController.selectPreset(preset.equals(current) ? null : preset);
                break;
            default:
                PresetController presetController2 = (PresetController) first;
                View view = (View) second;
                DrinkEntity presetToDelete = (DrinkEntity) obj;
                ArgumentChecks.checkNotNullParameter(presetToDelete, "presetToDelete");
                // This call throws a NullPointerException when the controller is null.
                presetController2.getClass();
                ((ArrayList) presetController2.presets).remove(presetToDelete);
                // Selection is cleared before the refresh, so it does not point at the deleted
                // preset.
                if (ArgumentChecks.areEqual((DrinkEntry) ((MutableStateHolder) presetController2.selectedPresetState).getValue(), presetToDelete)) {
                    presetController2.selectPreset(null);
                }
                ((PresetStorage) presetController2.secondaryEvents).delete(presetToDelete);
                presetController2.refresh();
                SnackbarWrapper snackbarWrapper = SnackbarWrapper.make(view, R.string.snackbar_drink_deleted, 0);
                // The undo action gets the controller, kind 4 and the deleted preset.
                snackbarWrapper.setAction(R.string.undo, new ActionClickListener(presetController2, 4, presetToDelete));
                snackbarWrapper.show();
                break;
        }
        return Unit.INSTANCE;
    }
}
