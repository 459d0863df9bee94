/*
 * Keeps the preset list and the current selection in observable state holders and exposes wrapped
 * views of them. A second constructor instead stores thirteen views by position. addPreset,
 * setPresets, selectPreset and refresh cast holder, presets and the state fields, so they need an
 * instance built by the ControllerHolder constructor. Every list change ends in refresh, which
 * sorts the local list and publishes it to presetListState.
 */
package app.presets;

import a1.b0_2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ControllerHolder;
import app.core.DrinkRepository;
import app.core.EntityIdContinuation;

import app.drink.DrinkEntry;

import app.drinks.dao.DrinkEntity;

import app.sorting.DateComparator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import g5.s_2;

import j5.h;
import j5.k_2;

import java.util.ArrayList;
import java.util.List;

import l4.o_2;
import l4.r_2;

import x4.f_2;

/* Shared by the preset state holder and the view binding; each constructor fills the fields for one use. */
public final class PresetController {
    public final Object holder;
    public final Object primaryEvents;
    public final Object exposedPrimaryEvents;
    public final Object secondaryEvents;
    public final Object exposedSecondaryEvents;
    public final Object tertiaryEvents;
    public final Object exposedTertiaryEvents;
    public final Object presetListState;
    public final Object presetList;
    public final Object selectedPresetState;
    public final Object selectedPreset;
    public final Object presets;
    /**
     * This is the only non-final field, and only the view constructor sets it, to the third text
     * view.
     */
    public Object label;

    public PresetController(ControllerHolder controllerHolder) {
        this.holder = controllerHolder;
        // Each event source is paired with a b0_2 wrapper of kind 13, and each state holder with
        // one of kind 14. Each wrapper is given its underlying object.
        this.primaryEvents = h.a(5);
        this.exposedPrimaryEvents = new b0_2(13, this.primaryEvents);
        this.secondaryEvents = h.a(5);
        this.exposedSecondaryEvents = new b0_2(13, this.secondaryEvents);
        this.tertiaryEvents = h.a(5);
        this.exposedTertiaryEvents = new b0_2(13, this.tertiaryEvents);
        this.presetListState = h.b(r_2.a);
        this.presetList = new b0_2(14, this.presetListState);
        this.selectedPresetState = h.b(null);
        this.selectedPreset = new b0_2(14, this.selectedPresetState);
        this.presets = new ArrayList<>();
    }

    public void addPreset(String name, double volume, double degree, String emoji) {
        f_2.e(name, "name");
        DrinkRepository repository = ((ControllerHolder) this.holder).controller;
        DrinkEntry drinkEntry = new DrinkEntry(name, volume, degree, 0, emoji, false);
        // The entity gets id -1 and is added to the local list and selected right away, without
        // waiting for the work started on the repository scope.
        DrinkEntity drinkEntity = new DrinkEntity(-1L, name, volume, degree, 0, emoji, false);
        s_2.f(repository.scope, null, new EntityIdContinuation(drinkEntity, repository, drinkEntry, null, 1), 3);
        ((ArrayList) this.presets).add(drinkEntity);
        selectPreset(drinkEntity);
        refresh();
    }

    public void setPresets(List list) {
        f_2.e(list, "presets");
        // The selection is read before the list is replaced so it can be matched against the new
        // contents.
        DrinkEntry selected = (DrinkEntry) ((k_2) this.selectedPresetState).f();
        ArrayList arrayList = (ArrayList) this.presets;
        arrayList.clear();
        arrayList.addAll(list);
        if (selected != null) {
            int size = arrayList.size();
            DrinkEntry drinkEntry = null;
            for (int index = 0; index < size; index++) {
                DrinkEntry candidate = (DrinkEntry) arrayList.get(index);
                if (f_2.a(candidate, selected)) {
                    drinkEntry = candidate;
                    break;
                }
            }
            // Fall back to a custom preset with the same contents.
            if (drinkEntry == null) {
                int size1 = arrayList.size();
                for (int index = 0; index < size1; index++) {
                    DrinkEntry candidate = (DrinkEntry) arrayList.get(index);
                    // Volumes and degrees are compared exactly as doubles, and both entries must
                    // be custom. A non-custom selection can therefore survive only through the
                    // first match.
                    if (candidate.volume == selected.volume && candidate.degree == selected.degree && f_2.a(candidate.emoji, selected.emoji) && candidate.custom && selected.custom) {
                        drinkEntry = candidate;
                        break;
                    }
                }
            }
            // If neither pass finds a match, this stores null and clears the selection. With no
            // prior selection, the state is left alone.
            selectPreset(drinkEntry);
        }
        refresh();
    }

    public void selectPreset(DrinkEntry drinkEntry) {
        ((k_2) this.selectedPresetState).g(drinkEntry);
    }

    public void refresh() {
        ArrayList arrayList = (ArrayList) this.presets;
        // The in-place sort with DateComparator(3) is skipped for zero or one preset.
        if (arrayList.size() > 1) {
            o_2.k0(arrayList, new DateComparator(3));
        }
        ((k_2) this.presetListState).g(l4.j_2.B0(arrayList));
    }

    /**
     * Fields are filled strictly by parameter order, so the event and state field names do not
     * describe the views stored in them.
     */
    public PresetController(ConstraintLayout root, FloatingActionButton firstFab, FloatingActionButton secondFab, ImageView firstImage, ImageView secondImage, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.holder = root;
        this.primaryEvents = firstFab;
        this.exposedPrimaryEvents = secondFab;
        this.secondaryEvents = firstImage;
        this.exposedSecondaryEvents = secondImage;
        this.tertiaryEvents = firstRow;
        this.exposedTertiaryEvents = secondRow;
        this.presetListState = thirdRow;
        this.presetList = fourthRow;
        this.selectedPresetState = firstText;
        this.selectedPreset = secondText;
        this.label = thirdText;
        this.presets = fourthText;
    }
}
