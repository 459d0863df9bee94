/*
 * Deletes one DrinkEntity through one of the DAO's two delete adapters, chosen by kind: zero uses
 * ingestedDeleteAdapter and any other value uses presetDeleteAdapter. Both paths call database.b()
 * first, then the adapter's m, then n() only if m returns without throwing, and always j() in
 * finally.
 */
package app.drinks.dao;

import com.torlatra.drivesoberly.data.DrinkDatabase;
import com.torlatra.drivesoberly.data.DrinkDatabase_Impl;

import java.util.concurrent.Callable;

public final class DrinkDeleteCallable implements Callable {
    public final DrinkEntity entity;
    public final DrinkDaoImpl dao;
    /**
     * Zero selects the ingested delete, and every nonzero value selects the preset delete, not
     * just one.
     */
    public final int switching_field;

    public DrinkDeleteCallable(DrinkDaoImpl dao, DrinkEntity drinkEntity, int kind) {
        this.switching_field = kind;
        this.dao = dao;
        this.entity = drinkEntity;
    }

    @Override
    public final Object call() {
        int kind = this.switching_field;
        if (kind != 0) {
            return applyPresetDeleteAdapter();
        }
        return applyIngestedDeleteAdapter();
    }

    private Object applyIngestedDeleteAdapter() {
        DrinkDaoImpl dao = this.dao;
        DrinkDatabase database = (DrinkDatabase_Impl) dao.database;
        database.b();
        try {
            ((DrinkDeleteUpdateAdapter) dao.ingestedDeleteAdapter).m(this.entity);
            database.n();
            // The return value is fixed after n() runs, and the finally block still calls j()
            // before the caller receives it.
            return k4.i_2.c;
        } finally {
            database.j();
        }
    }

    private Object applyPresetDeleteAdapter() {
        DrinkDaoImpl dao = this.dao;
        DrinkDatabase database = (DrinkDatabase_Impl) dao.database;
        database.b();
        try {
            ((DrinkDeleteUpdateAdapter) dao.presetDeleteAdapter).m(this.entity);
            database.n();
            return k4.i_2.c;
        } finally {
            database.j();
        }
    }
}
