/*
 * Runs the delete-all query held in the holder's variant slot against the database held in its
 * keySize slot, then returns k4.i_2.c.
 */
package app.drinks.dao;

import com.torlatra.drivesoberly.data.DrinkDatabase;
import com.torlatra.drivesoberly.data.DrinkDatabase_Impl;

import java.util.concurrent.Callable;

import v1.j_2;

public final class DeleteAllIngestedCallable implements Callable {
    public final PrimitiveSetBuilder holder;

    public DeleteAllIngestedCallable(PrimitiveSetBuilder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        PrimitiveSetBuilder dao = this.holder;
        IngestedDrinkDeleteAllQuery deleteAllQuery = (IngestedDrinkDeleteAllQuery) dao.variant;
        DrinkDatabase database = (DrinkDatabase_Impl) dao.keySize;
        // The statement is taken before the outer try, so the outer finally always hands it back
        // through j. database.j() sits in the inner finally and runs even when c() throws, while
        // n() is reached only after c() returns normally.
        j_2 statement = deleteAllQuery.a();
        try {
            database.b();
            try {
                statement.c();
                database.n();
            } finally {
                database.j();
            }
        } finally {
            deleteAllQuery.j(statement);
        }
        return k4.i_2.c;
    }
}
