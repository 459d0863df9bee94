/*
 * Holds a list of drinks and three replaceable result handlers. sortDrinks orders the list with a
 * DateComparator when it holds more than one item, then passes the list to the third handler.
 */
package app.drink;

import app.core.AppModuleInit;
import app.core.PresetCalculator;

import app.sorting.DateComparator;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import functions.ResultHandler;

public final class DrinkSorter {
    public final PresetCalculator store;

    public final ArrayList drinks = new ArrayList();

    public ResultHandler firstSorter;
    public ResultHandler secondSorter;
    public ResultHandler thirdSorter;

    public DrinkSorter(PresetCalculator store) {
        this.firstSorter = new AppModuleInit(2);
        this.secondSorter = new AppModuleInit(3);
        this.thirdSorter = new AppModuleInit(4);
        this.store = store;
    }

    public final void sortDrinks() {
        // Sorting is skipped for zero or one drink, but the third handler still runs in every
        // case.
        if (this.drinks.size() > 1) {
            CollectionsKt.sortWith(this.drinks, new DateComparator(2));
        }

        this.thirdSorter.handle(this.drinks);
    }
}
