/*
 * Holds one floating action button. The two-argument constructor accepts a ConstraintLayout but
 * keeps only the button, so both constructors give the same result.
 */
package app.presets;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabHolder {
    public final FloatingActionButton fab;

    public FabHolder(ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton) {
        this.fab = floatingActionButton;
    }

    public FabHolder(FloatingActionButton floatingActionButton) {
        this.fab = floatingActionButton;
    }
}
