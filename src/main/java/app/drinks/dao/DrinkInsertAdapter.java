/*
 * Supplies insert SQL and binding for either table: kind 0 inserts a Drink into
 * IngestedDrinkEntity, and any other kind inserts a DrinkEntry into PresetDrinkEntity. uid is left
 * out of both column lists, so its value is never taken from the object.
 */
package app.drinks.dao;

import com.torlatra.drivesoberly.data.DrinkDatabase_Impl;

import p1.g_2;

import v1.j_2;

import app.drink.Drink;
import app.drink.DrinkEntry;

public final class DrinkInsertAdapter extends g_2 {
    public final int switching_field;

    public DrinkInsertAdapter(DrinkDatabase_Impl database, int kind) {
        super(database);
        this.switching_field = kind;
    }

    @Override
    public final String c() {
        int kind = this.switching_field;
        if (kind != 0) {
            // OR ABORT makes a constraint violation fail this statement instead of replacing or
            // skipping the row.
            return "INSERT OR ABORT INTO `PresetDrinkEntity` (`name`,`volume`,`degree`,`count`,`emoji`,`isBuiltIn`) VALUES (?,?,?,?,?,?)";
        }
        return "INSERT OR ABORT INTO `IngestedDrinkEntity` (`name`,`volume`,`degree`,`ingestionTime`,`emoji`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void l(j_2 statement, Object obj) {
        int kind = this.switching_field;
        if (kind != 0) {
            bindPreset(statement, (DrinkEntry) obj);
            return;
        }
        bindIngested(statement, (Drink) obj);
    }

    private void bindIngested(j_2 statement, Drink drink) {
        statement.f(drink.name, 1);
        statement.b(2, drink.volume);
        statement.b(3, drink.degree);
        statement.e(4, drink.date.getTime());
        statement.f(drink.emoji, 5);
    }

    private void bindPreset(j_2 statement, DrinkEntry drinkEntry) {
        statement.f(drinkEntry.name, 1);
        statement.b(2, drinkEntry.volume);
        statement.b(3, drinkEntry.degree);
        // index is written into the count column.
        statement.e(4, drinkEntry.index);
        statement.f(drinkEntry.emoji, 5);
        // custom is stored as 1 or 0 in isBuiltIn, matching the update binding in
        // DrinkDeleteUpdateAdapter.
        statement.e(6, drinkEntry.custom ? 1L : 0L);
    }
}
