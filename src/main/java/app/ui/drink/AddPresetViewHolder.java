/*
 * Holds the description text view of the add-preset row, found once by id when the holder is
 * built.
 */
package app.ui.drink;

import android.view.View;
import android.widget.TextView;

import com.torlatra.drivesoberly.R;

import recycler.ViewHolderBase;

import checks.ArgumentChecks;

public final class AddPresetViewHolder extends ViewHolderBase {
    public final TextView descriptionText;

    public AddPresetViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.textViewAddPresetDescription);
        ArgumentChecks.checkNotNullExpression(findViewById, "findViewById(...)");
        // The cast requires that id to name a TextView in the inflated layout.
        this.descriptionText = (TextView) findViewById;
    }
}
