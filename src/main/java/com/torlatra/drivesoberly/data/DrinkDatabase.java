package com.torlatra.drivesoberly.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.drinks.dao.DrinkDaoImpl;
import app.drinks.dao.PrimitiveSetBuilder;

/**
 * The app's Room database, schema version 3: the drinks taken (IngestedDrinkEntity) and the drink
 * presets (PresetDrinkEntity). drinkDao() holds the statements of the first table, syncDao() those
 * of the second. b, n, j and m are the transaction and query calls under the names the callables
 * use.
 */
public abstract class DrinkDatabase extends RoomDatabase {
    public abstract PrimitiveSetBuilder drinkDao();

    public abstract DrinkDaoImpl syncDao();

    public final void b() {
        beginTransaction();
    }

    public final void n() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }

    public final Cursor m(SupportSQLiteQuery query) {
        return query(query, null);
    }
}
