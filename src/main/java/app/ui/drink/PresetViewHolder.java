/*
 * Holds the four views of one preset row, each found by id once when the holder is built. The icon
 * view is cast to TextView, and PresetAdapter writes the preset's emoji into it as text.
 */
package app.ui.drink;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torlatra.drivesoberly.R;

import recycler.ViewHolderBase;

import checks.ArgumentChecks;

public final class PresetViewHolder extends ViewHolderBase {

    /**
     * Shown only on the selected preset's row; PresetAdapter hides it on all other rows
     * (View.GONE).
     */
    public final ImageButton deleteButton;
    public final TextView propertiesText;
    public final TextView descriptionText;
    public final TextView iconText;

    public PresetViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.textViewPresetDrinkProperties);
        ArgumentChecks.checkNotNullExpression(findViewById, "findViewById(...)");
        this.propertiesText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.textViewPresetDrinkDescription);
        ArgumentChecks.checkNotNullExpression(findViewById2, "findViewById(...)");
        this.descriptionText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.imageViewPresetDrinkIcon);
        ArgumentChecks.checkNotNullExpression(findViewById3, "findViewById(...)");
        this.iconText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.buttonDeletePresetDrink);
        ArgumentChecks.checkNotNullExpression(findViewById4, "findViewById(...)");
        this.deleteButton = (ImageButton) findViewById4;
    }
}
