/*
 * When the filter checkbox changes, the checked state is stored in the preset adapter's
 * hideBuiltIn flag and the preset list is rebuilt. Turning the filter on while a custom drink is
 * selected then clears the preset selection through the controller.
 */
package ui;

import android.widget.CompoundButton;

import androidx.lifecycle.z_2;

import app.ui.drink.PresetAdapter;
import app.core.DrinkRepository;
import app.drink.DrinkEntry;
import app.presets.PresetController;
import app.drinks.dao.DrinkEntity;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final PresetAdapter settings;
    public final DrinkRepository repository;
    public final PresetController callback;

    public CheckedChangeHandler(PresetAdapter settings, DrinkRepository repository, PresetController callback) {
        this.settings = settings;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean additionalFilter) {
        boolean filterChecked = additionalFilter;
        DrinkRepository mainRepository = this.repository;
        PresetController callback = this.callback;
        // The flag is set before refreshPresetList so that the rebuild reads the new state.
        this.settings.hideBuiltIn = filterChecked;
        this.settings.refreshPresetList();
        Object current = mainRepository.errors.getValue();
        // A value still equal to the "not set" marker counts as no selection.
        DrinkEntry selected = (DrinkEntity) (current == z_2.k ? null : current);
        // Unchecking never clears the selection. For example, checked with a custom entry selected
        // calls selectPreset(null), while checked with a non-custom entry or none keeps it.
        if (filterChecked && selected != null && selected.custom) {
            callback.selectPreset(null);
        }
    }
}
