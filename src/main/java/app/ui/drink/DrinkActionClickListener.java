/*
 * One click listener handles two jobs, chosen by kind, with three untyped slots cast per kind.
 * Kind 0 is set on a past drink's remove button by PastDrinkAdapter and takes the adapter, the
 * drink and its holder; it drops the drink, re-sorts and offers undo in a snackbar. Any other kind
 * takes a DrinkerFragment and two titles, and toggles the profile explanations between shown and
 * hidden.
 */
package app.ui.drink;

import android.view.View;
import android.widget.TextView;

import app.drink.DrinkSorter;
import app.drinks.dao.DrinkItem;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.SnackbarWrapper;

import com.torlatra.drivesoberly.R;
import com.torlatra.drivesoberly.ui.fragment.DrinkerFragment;

import checks.ArgumentChecks;

public final class DrinkActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DrinkActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PastDrinkAdapter pastDrinkAdapter = (PastDrinkAdapter) first;
                final DrinkItem drinkItem = (DrinkItem) second;
                PastDrinkViewHolder pastDrinkViewHolder = (PastDrinkViewHolder) third;
                DrinkSorter drinkSorter = pastDrinkAdapter.ingestionService;
                // The drink is removed from the in-memory list and from firstSorter before
                // sortDrinks, so the re-sort runs without the deleted item.
                drinkSorter.drinks.remove(drinkItem);
                drinkSorter.firstSorter.delete(drinkItem);
                drinkSorter.sortDrinks();
                // The snackbar is anchored on the row's own view, and its undo action is built
                // with the adapter, kind 1 and the removed drink.
                SnackbarWrapper snackbarWrapper = SnackbarWrapper.make(pastDrinkViewHolder.itemView, R.string.snackbar_drink_deleted, 0);
                snackbarWrapper.setAction(R.string.undo, new ActionClickListener(pastDrinkAdapter, 1, drinkItem));
                snackbarWrapper.show();
                return;
            default:
                DrinkerFragment drinkerFragment = (DrinkerFragment) first;
                String collapsedTitle = (String) second;
                String expandedTitle = (String) third;
                View content = drinkerFragment.textViewProfileExplanationsContent;
                String contentName = "textViewProfileExplanationsContent";
                if (content == null) {
                    ArgumentChecks.throwUninitialized(contentName);
                    // throw null ends the branch with a NullPointerException even if
                    // throwUninitialized were to return. The same pattern follows each field read
                    // below.
                    throw null;
                } else if (content.getVisibility() == 0) {
                    View contentToHide = drinkerFragment.textViewProfileExplanationsContent;
                    if (contentToHide == null) {
                        ArgumentChecks.throwUninitialized(contentName);
                        throw null;
                    }
                    contentToHide.setVisibility(8);
                    TextView titleView = drinkerFragment.textViewProfileExplanationsTitle;
                    if (titleView == null) {
                        ArgumentChecks.throwUninitialized("textViewProfileExplanationsTitle");
                        throw null;
                    }
                    titleView.setText(collapsedTitle);
                } else {
                    View contentToShow = drinkerFragment.textViewProfileExplanationsContent;
                    if (contentToShow == null) {
                        ArgumentChecks.throwUninitialized(contentName);
                        throw null;
                    }
                    contentToShow.setVisibility(0);
                    TextView shownTitleView = drinkerFragment.textViewProfileExplanationsTitle;
                    if (shownTitleView == null) {
                        ArgumentChecks.throwUninitialized("textViewProfileExplanationsTitle");
                        throw null;
                    }
                    shownTitleView.setText(expandedTitle);
                }
                return;
        }
    }
}
