package app.ui.drink;

import android.view.View;

import app.drinks.dao.DrinkEntity;

public final class PresetLongClickListener implements View.OnLongClickListener {
    public final PresetAdapter owner;
    public final DrinkEntity preset;

    public PresetLongClickListener(PresetAdapter presetAdapter, DrinkEntity drinkEntity) {
        this.owner = presetAdapter;
        this.preset = drinkEntity;
    }


    /**
     * A long press always selects and never toggles, then opens the editor. Returning
     * true consumes the event, so no click follows.
     */
    @Override
    public final boolean onLongClick(View view) {
        final PresetAdapter presetAdapter = this.owner;
        presetAdapter.presetEditorCallbacks.selectPreset(this.preset);
        presetAdapter.openEditor.invoke();
        return true;
    }
}
