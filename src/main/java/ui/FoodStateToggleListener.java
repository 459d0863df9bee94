/*
 * Reacts to the food-state toggle group. The checked button id is mapped to a FoodState, which is
 * stored on the BodyAlcoholModel reached through the drive view model. A new BodyState is then
 * pushed to the model's stateFlow. Finally the matching description is shown and the fragment is
 * asked to refresh.
 */
package ui;

import android.widget.TextView;

import com.torlatra.drivesoberly.R;
import com.torlatra.drivesoberly.ui.fragment.DriveFragment;

import app.alcohol.BodyAlcoholModel;
import app.alcohol.BodyState;
import app.alcohol.FoodState;

import com.google.android.material.button.MaterialButtonToggleGroup;

import kotlin.NoWhenBranchMatchedException;

import runtime.ArgumentChecks;

public final class FoodStateToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final DriveFragment fragment;

    public FoodStateToggleListener(DriveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        int stringRes;
        // The group also reports the button being unchecked; only the newly checked one is acted
        // on.
        if (!isChecked) {
            return;
        }
        // Any id other than the light or full buttons maps to EMPTY, including ids from other
        // buttons.
        FoodState mealState = checkedId == R.id.buttonFoodLight ? FoodState.LIGHT_MEAL : checkedId == R.id.buttonFoodFull ? FoodState.FULL_MEAL : FoodState.EMPTY;
        DriveFragment fragment = this.fragment;
        DriveViewModel viewModel = fragment.viewModel.getValue();
        viewModel.getClass();
        BodyAlcoholModel bodyModel = (BodyAlcoholModel) viewModel.digestionRepository.second;
        bodyModel.foodState = mealState;
        // foodState is set before the snapshot is built, so the model's field and the emitted
        // BodyState agree. The other three values are copied from the model's current fields.
        bodyModel.stateFlow.setValue(new BodyState(bodyModel.sex, bodyModel.weight, bodyModel.alcoholRatio, mealState));
        TextView textView = fragment.textViewFoodStateDesc;
        if (textView == null) {
            ArgumentChecks.throwUninitializedProperty("textViewFoodStateDesc");
            throw null;
        }
        // The description is chosen by declaration order: ordinal 0 is empty, 1 is light and 2 is
        // full. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = mealState.ordinal();
        if (ordinal == 0) {
            stringRes = R.string.food_state_empty_desc;
        } else if (ordinal == 1) {
            stringRes = R.string.food_state_light_desc;
        } else if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        } else {
            stringRes = R.string.food_state_full_desc;
        }
        textView.setText(fragment.getString(stringRes));
        // refresh runs last, after both the model and the text have been updated.
        fragment.refresh();
    }
}
