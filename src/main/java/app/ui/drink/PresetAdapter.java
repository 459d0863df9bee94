/*
 * Shows the preset list behind a fixed add-preset row at position 0, so preset i sits at adapter
 * position i + 1. Two observers fill it: loadState delivers the full list into allPresets, and
 * values from drinkRepository.errors become selectedPreset. refreshPresetList derives
 * visiblePresets from allPresets and hideBuiltIn, and every bind reads visiblePresets and
 * selectedPreset. Clicks on a preset row toggle selection through PresetDeleteFunction kind 0, and
 * long presses select the preset and open the editor.
 */
package app.ui.drink;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.DrinkRepository;
import app.drink.DrinkPresets;
import app.drinks.dao.DrinkEntity;
import app.presets.PresetController;
import app.ui.listeners.ActionClickListener;

import androidx.lifecycle.LifecycleOwner;

import com.torlatra.drivesoberly.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

import checks.ArgumentChecks;

public final class PresetAdapter extends AdapterBase {

    public final Function0 openEditor;

    public final DrinkRepository drinkRepository;
    public final NumberFormat numberFormat;
    /**
     * Null means no preset is selected. The matching row gets the primary background and a visible
     * delete button.
     */
    public DrinkEntity selectedPreset;
    /**
     * The list the rows show, offset by one for the add row; refreshPresetList replaces it as a
     * whole.
     */
    public List visiblePresets;
    public final PresetDeleteFunction presetEditor;
    public final PresetController presetEditorCallbacks;
    public final Context context;
    // When set, built-in presets are left out of the shown list
    public boolean hideBuiltIn;
    public List allPresets;

    public PresetAdapter(Context context, LifecycleOwner lifecycleOwner, Function0 openEditor, DrinkRepository drinkRepository, PresetDeleteFunction presetEditor) {
        ArgumentChecks.checkNotNullParameter(drinkRepository, "drinkRepository");
        this.context = context;
        this.openEditor = openEditor;
        this.drinkRepository = drinkRepository;
        this.presetEditor = presetEditor;
        this.presetEditorCallbacks = drinkRepository.sessionManager;
        NumberFormat instance = NumberFormat.getInstance();
        instance.setMaximumFractionDigits(1);
        this.numberFormat = instance;
        this.allPresets = CollectionsKt.emptyList();
        this.visiblePresets = CollectionsKt.emptyList();
        // Because the rows come only from these observers, the adapter shows just the add row
        // until loadState first delivers a list.
        drinkRepository.loadState.observe(lifecycleOwner, new PresetLiveDataObserver(this, 0));
        drinkRepository.errors.observe(lifecycleOwner, new PresetLiveDataObserver(this, 1));
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the add row, and view type 0 picks its layout in onCreateViewHolder.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        // One more than the shown presets, so an empty list still yields the add row.
        return this.visiblePresets.size() + 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        String presetName;
        View itemView = viewHolderBase.itemView;
        if (viewHolderBase instanceof AddPresetViewHolder) {
            ((AddPresetViewHolder) viewHolderBase).descriptionText.setText(this.context.getString(R.string.add_preset_description));
            itemView.setOnClickListener(new AddPresetClickListener());
        } else if (viewHolderBase instanceof PresetViewHolder) {
            // Subtract 1 to skip the add row: position 3 reads visiblePresets index 2.
            final DrinkEntity drinkEntity = (DrinkEntity) this.visiblePresets.get(position - 1);
            // For entries flagged custom, a preset with the same volume, degree and emoji lends
            // its name. Without a match, and for all other entries, the entry's own name is used.
            if (drinkEntity.custom) {
                List list = DrinkPresets.languageTags;
                presetName = DrinkPresets.findPresetName(this.context, drinkEntity.volume, drinkEntity.degree, drinkEntity.emoji);
                if (presetName == null) {
                    presetName = drinkEntity.name;
                }
            } else {
                presetName = drinkEntity.name;
            }
            PresetViewHolder presetViewHolder = (PresetViewHolder) viewHolderBase;
            View view = presetViewHolder.deleteButton;
            TextView textView = presetViewHolder.iconText;
            TextView textView2 = presetViewHolder.descriptionText;
            TextView textView3 = presetViewHolder.propertiesText;
            // Volume 330 and degree 5.0 show as "33 cL - 5.0 %".
            textView3.setText(this.numberFormat.format(drinkEntity.volume / 10.0d) + " cL - " + drinkEntity.degree + " %");
            textView2.setText(presetName);
            textView.setText(drinkEntity.emoji);
            view.setVisibility(drinkEntity.equals(this.selectedPreset) ? 0 : 8);
            ArgumentChecks.checkNotNullExpression(itemView, "itemView");
            DrinkEntity drinkEntity2 = this.selectedPreset;
            if (drinkEntity2 != null && drinkEntity.equals(drinkEntity2)) {
                itemView.setBackgroundResource(R.drawable.background_color_primary);
            } else {
                itemView.setBackgroundResource(R.drawable.background_color_none);
            }
            // One toggle handler per bind is shared by the three text views, whose listener kinds
            // 0, 1 and 2 all call it the same way.
            final PresetDeleteFunction presetDeleteFunction = new PresetDeleteFunction(this, 0, drinkEntity);
            PresetLongClickListener presetLongClickListener = new PresetLongClickListener(this, drinkEntity);
            textView3.setOnClickListener(new PresetClickListener(presetDeleteFunction, 0));
            textView3.setOnLongClickListener(presetLongClickListener);
            textView2.setOnClickListener(new PresetClickListener(presetDeleteFunction, 1));
            textView2.setOnLongClickListener(presetLongClickListener);
            textView.setOnClickListener(new PresetClickListener(presetDeleteFunction, 2));
            textView.setOnLongClickListener(presetLongClickListener);
            // The delete button's listener gets the adapter, kind 2 and this preset.
            view.setOnClickListener(new ActionClickListener(this, 2, drinkEntity));
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.context);
        if (viewType == 0) {
            View inflate = from.inflate(R.layout.item_add_preset, viewGroup, false);
            ArgumentChecks.checkNotNull(inflate);
            return new AddPresetViewHolder(inflate);
        }
        View inflate2 = from.inflate(R.layout.item_preset_drink, viewGroup, false);
        ArgumentChecks.checkNotNull(inflate2);
        return new PresetViewHolder(inflate2);
    }

    public final void refreshPresetList() {
        List list;
        // Keeps only entries whose custom flag is false, in a new list, and leaves allPresets
        // untouched. It must run again whenever hideBuiltIn or allPresets changes, since in this
        // adapter only this method reads the flag.
        if (this.hideBuiltIn) {
            ArrayList<Object> filtered = new ArrayList<>();
            list = filtered;
            for (Object item : this.allPresets) {
                if (!((DrinkEntity) item).custom) {
                    filtered.add(item);
                }
            }
        } else {
            list = this.allPresets;
        }
        this.visiblePresets = list;
        // Rebinds every row, which also refreshes the highlight and the delete buttons.
        notifyDataSetChanged();
    }
}
