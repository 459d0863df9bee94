/*
 * Bridges two repository streams into PresetAdapter, chosen by kind. Kind 0 stores a new preset
 * list in allPresets and calls refreshPresetList, so the hideBuiltIn filter is applied. Kind 1
 * stores the selected preset and rebinds all rows, so the highlight and delete buttons follow it;
 * a null value clears the selection.
 */
package app.ui.drink;

import androidx.lifecycle.Observer;

import java.util.List;

import app.drinks.dao.DrinkEntity;

public final class PresetLiveDataObserver implements Observer {
    public final PresetAdapter owner;
    public final int kind;

    public PresetLiveDataObserver(PresetAdapter presetAdapter, int i) {
        this.kind = i;
        this.owner = presetAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                List list = (List) obj;
                PresetAdapter presetAdapter = this.owner;
                presetAdapter.allPresets = list;
                presetAdapter.refreshPresetList();
                return;
            default:
                DrinkEntity drinkEntity = (DrinkEntity) obj;
                PresetAdapter presetAdapter2 = this.owner;
                presetAdapter2.selectedPreset = drinkEntity;
                presetAdapter2.notifyDataSetChanged();
                return;
        }
    }
}
