package app.sorting;

import java.util.Comparator;

import app.drink.Drink;
import app.drink.DrinkEntry;

/**
 * Kind 2 orders drinks by the time they were taken, oldest first. Kind 3 orders presets by use
 * count, most used first.
 */
public final class DateComparator implements Comparator {
    public final int kind;

    public DateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 2) {
            return ((Drink) first).date.compareTo(((Drink) second).date);
        }
        return Integer.compare(((DrinkEntry) second).index, ((DrinkEntry) first).index);
    }
}
