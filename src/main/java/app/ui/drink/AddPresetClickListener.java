package app.ui.drink;

import android.view.View;

import androidx.navigation.Navigation;

import com.torlatra.drivesoberly.R;

/**
 * The "add a preset" row of the preset list: it opens the preset editor with no preset to edit.
 */
public final class AddPresetClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(view).navigate(R.id.action_addDrinkFragment_to_addPresetFragment);
    }
}
