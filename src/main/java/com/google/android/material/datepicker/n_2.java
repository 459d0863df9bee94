package com.google.android.material.datepicker;

import android.view.View;

import androidx.navigation.Navigation;

import com.torlatra.drivesoberly.R;

/**
 * The app's click lambdas under the name R8 gave them. Kind 4 is the "add a preset" row of the
 * preset list: it opens the preset editor with no preset to edit.
 */
public final class n_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public n_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(view).navigate(R.id.action_addDrinkFragment_to_addPresetFragment);
    }
}
