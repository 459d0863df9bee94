/*
 * Runs one of three DAO jobs on call(), chosen by kind, and casts holder and argument differently
 * for each job. Kind 0 reads ingested drinks using the query in argument; kind 1 inserts one
 * DrinkEntry and returns the long from a(); any other kind inserts each element of a List. The
 * insert jobs use a DrinkDaoImpl and its insertAdapter, while the read job takes its database from
 * a PrimitiveSetBuilder's keySize slot.
 */
package app.drinks.dao;

import android.database.Cursor;

import com.torlatra.drivesoberly.data.DrinkDatabase;
import com.torlatra.drivesoberly.data.DrinkDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import p1.r_2;

import v1.j_2;

import app.drink.DrinkEntry;

public final class DrinkQueryCallable implements Callable {
    /**
     * Its type depends on kind: an r_2 query for 0, a DrinkEntry for 1, and a List otherwise.
     */
    public final Object argument;
    /**
     * This is a PrimitiveSetBuilder for kind 0 and a DrinkDaoImpl for the others; a mismatch
     * throws ClassCastException inside call().
     */
    public final Object holder;
    public final int switching_field;

    public DrinkQueryCallable(Object holder, int kind, Object argument) {
        this.switching_field = kind;
        this.holder = holder;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        int kind = this.switching_field;
        if (kind != 0) {
            if (kind != 1) {
                return insertAllPresets();
            }
            return insertPreset();
        }
        return queryIngested();
    }

    private Object insertAllPresets() {
        DrinkDaoImpl dao = (DrinkDaoImpl) this.holder;
        DrinkDatabase database = (DrinkDatabase_Impl) dao.database;
        database.b();
        try {
            DrinkInsertAdapter adapter = (DrinkInsertAdapter) dao.insertAdapter;
            Iterable entities = (List) this.argument;
            j_2 statement = adapter.a();
            try {
                // One statement is reused for every element, with l binding that element's values
                // before a() runs it. An empty list runs no inserts but still reaches n().
                for (Object entity : entities) {
                    adapter.l(statement, entity);
                    statement.a();
                }
            } finally {
                // j(statement) runs even when an insert throws; in that case n() is skipped and
                // only database.j() follows.
                adapter.j(statement);
            }
            database.n();
        } finally {
            database.j();
        }
        return k4.i_2.c;
    }

    private Object insertPreset() {
        DrinkDaoImpl dao = (DrinkDaoImpl) this.holder;
        DrinkDatabase database = (DrinkDatabase_Impl) dao.database;
        database.b();
        try {
            DrinkInsertAdapter adapter = (DrinkInsertAdapter) dao.insertAdapter;
            DrinkEntry entry = (DrinkEntry) this.argument;
            j_2 statement = adapter.a();
            long rowId;
            try {
                adapter.l(statement, entry);
                rowId = statement.a();
                // A preset put back by undo keeps the row id it is stored under now.
                if (entry instanceof DrinkEntity) {
                    ((DrinkEntity) entry).uid = rowId;
                }
            } finally {
                adapter.j(statement);
            }
            // The value is returned only after n(), and database.j() in finally runs before the
            // caller gets it.
            Long result = rowId;
            database.n();
            return result;
        } finally {
            database.j();
        }
    }

    private Object queryIngested() {
        PrimitiveSetBuilder dao = (PrimitiveSetBuilder) this.holder;
        DrinkDatabase database = (DrinkDatabase_Impl) dao.keySize;
        r_2 query = (r_2) this.argument;
        // The cursor and the query are both released in finally, even when reading a row throws.
        Cursor cursor = database.m(query);
        try {
            // Column positions come from o4.g_2.w, called once per column name before the loop
            // rather than once per row.
            int uidIndex = o4.g_2.w(cursor, "uid");
            int nameIndex = o4.g_2.w(cursor, "name");
            int volumeIndex = o4.g_2.w(cursor, "volume");
            int degreeIndex = o4.g_2.w(cursor, "degree");
            int ingestionTimeIndex = o4.g_2.w(cursor, "ingestionTime");
            int emojiIndex = o4.g_2.w(cursor, "emoji");
            // The list is sized from getCount(), so an empty result gives an empty list rather
            // than null.
            ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The uid value is read and dropped, because DrinkItem's constructor has no uid
                // parameter.
                cursor.getLong(uidIndex);
                list.add(new DrinkItem(cursor.getDouble(volumeIndex), cursor.getDouble(degreeIndex), cursor.getString(nameIndex), cursor.getString(emojiIndex), new Date(cursor.getLong(ingestionTimeIndex))));
            }
            return list;
        } finally {
            cursor.close();
            query.g();
        }
    }
}
