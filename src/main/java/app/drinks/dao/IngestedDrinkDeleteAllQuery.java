/*
 * Supplies fixed SQL that removes all ingested-drink rows; DeleteAllIngestedCallable executes it
 * and then returns the statement through j.
 */
package app.drinks.dao;

import com.torlatra.drivesoberly.data.DrinkDatabase_Impl;

import p1.t_2;

public final class IngestedDrinkDeleteAllQuery extends t_2 {
    @Override
    public final String c() {
        return "DELETE FROM ingesteddrinkentity";
    }

    public IngestedDrinkDeleteAllQuery(DrinkDatabase_Impl database) {
        super(database);
    }
}
