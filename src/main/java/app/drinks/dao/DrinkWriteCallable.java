/*
 * Inserts or deletes one ingested Drink on call(), chosen by kind. Kind 0 inserts through the
 * adapter in the holder's tagSize slot and returns the long from a(); any other value deletes
 * through the adapter in hashType. Both paths use the database in keySize and call n() only after
 * the write returns normally, with j() in finally.
 */
package app.drinks.dao;

import com.torlatra.drivesoberly.data.DrinkDatabase;
import com.torlatra.drivesoberly.data.DrinkDatabase_Impl;

import java.util.concurrent.Callable;

import app.drink.Drink;

import v1.j_2;

public final class DrinkWriteCallable implements Callable {
    public final PrimitiveSetBuilder holder;
    public final Drink entity;
    /**
     * Zero selects insert, and every other value selects delete.
     */
    public final int switching_field;

    public DrinkWriteCallable(PrimitiveSetBuilder holder, Drink drink, int kind) {
        this.switching_field = kind;
        this.holder = holder;
        this.entity = drink;
    }

    @Override
    public final Object call() {
        int kind = this.switching_field;
        if (kind != 0) {
            return deleteIngested();
        }
        return insertIngested();
    }

    private Object insertIngested() {
        PrimitiveSetBuilder dao = this.holder;
        DrinkDatabase database = (DrinkDatabase_Impl) dao.keySize;
        database.b();
        try {
            DrinkInsertAdapter adapter = (DrinkInsertAdapter) dao.tagSize;
            j_2 statement = adapter.a();
            long rowId;
            try {
                adapter.l(statement, this.entity);
                rowId = statement.a();
            } finally {
                // The statement goes back through j even if binding or executing fails, before the
                // outer finally reaches database.j().
                adapter.j(statement);
            }
            Long result = rowId;
            // The boxed id is kept across n(), and the finally block calls database.j() before it
            // reaches the caller.
            database.n();
            return result;
        } finally {
            database.j();
        }
    }

    private Object deleteIngested() {
        PrimitiveSetBuilder dao = this.holder;
        DrinkDatabase database = (DrinkDatabase_Impl) dao.keySize;
        database.b();
        try {
            ((DrinkDeleteUpdateAdapter) dao.hashType).m(this.entity);
            database.n();
            return k4.i_2.c;
        } finally {
            database.j();
        }
    }
}
