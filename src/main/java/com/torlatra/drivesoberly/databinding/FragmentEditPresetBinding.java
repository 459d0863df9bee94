/*
 * Inflates fragment_edit_preset and holds its root layout and the name input, which the preset
 * editor fills and reads.
 */
package com.torlatra.drivesoberly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.torlatra.drivesoberly.R;

/**
 * View binding of fragment_edit_preset, written in the shape the view-binding generator gives.
 */
public final class FragmentEditPresetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputEditText nameInput;

    private FragmentEditPresetBinding(LinearLayout root, TextInputEditText nameInput) {
        this.root = root;
        this.nameInput = nameInput;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentEditPresetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout params even when attachToParent is false. If the root is not
        // a LinearLayout the cast throws, and a layout without nameInput leaves that field null.
        View root = inflater.inflate(R.layout.fragment_edit_preset, parent, attachToParent);
        return new FragmentEditPresetBinding((LinearLayout) root, root.findViewById(R.id.nameInput));
    }
}
