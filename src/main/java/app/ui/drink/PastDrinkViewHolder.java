/*
 * Holds the seven views of one past-drink row, each found by id once when the holder is built, so
 * binding only sets text, visibility and listeners. Its first three ids are the same ones
 * PresetViewHolder looks up, so both row layouts share those ids.
 */
package app.ui.drink;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torlatra.drivesoberly.R;

import recycler.ViewHolderBase;

import checks.ArgumentChecks;

public final class PastDrinkViewHolder extends ViewHolderBase {

    /**
     * Gets a listener that hands the row's display name and drink to SaveClickListener.
     */
    public final ImageButton addButton;

    /**
     * Gets a DrinkActionClickListener of kind 0, which deletes this row's drink.
     */
    public final ImageButton removeButton;
    public final TextView propertiesText;
    public final TextView descriptionText;
    public final TextView iconText;
    public final TextView timeText;
    /**
     * Hidden when the drink falls on today's day number; otherwise it shows the day offset.
     */
    public final TextView daysText;

    public PastDrinkViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.textViewPresetDrinkProperties);
        ArgumentChecks.checkNotNullExpression(findViewById, "findViewById(...)");
        this.propertiesText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.textViewPresetDrinkDescription);
        ArgumentChecks.checkNotNullExpression(findViewById2, "findViewById(...)");
        this.descriptionText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.imageViewPresetDrinkIcon);
        ArgumentChecks.checkNotNullExpression(findViewById3, "findViewById(...)");
        // The icon id names a view cast to TextView, and the adapter puts the drink's emoji into
        // it as text.
        this.iconText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.buttonAddPastDrink);
        ArgumentChecks.checkNotNullExpression(findViewById4, "findViewById(...)");
        this.addButton = (ImageButton) findViewById4;
        View findViewById5 = view.findViewById(R.id.buttonRemovePastDrink);
        ArgumentChecks.checkNotNullExpression(findViewById5, "findViewById(...)");
        this.removeButton = (ImageButton) findViewById5;
        View findViewById6 = view.findViewById(R.id.textViewPastDrinkTime);
        ArgumentChecks.checkNotNullExpression(findViewById6, "findViewById(...)");
        this.timeText = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.textViewPastDays);
        ArgumentChecks.checkNotNullExpression(findViewById7, "findViewById(...)");
        this.daysText = (TextView) findViewById7;
    }
}
