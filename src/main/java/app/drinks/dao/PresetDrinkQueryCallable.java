/*
 * Runs a read query against the DAO's database on call() and turns the cursor into a result. Kind
 * 0 reads one integer, and any other kind builds a list of DrinkEntity from the preset columns. On
 * either path the cursor is closed and the same r_2 query is released through g(), whether reading
 * succeeds or fails.
 */
package app.drinks.dao;

import android.database.Cursor;

import com.torlatra.drivesoberly.data.DrinkDatabase;
import com.torlatra.drivesoberly.data.DrinkDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import p1.r_2;

public final class PresetDrinkQueryCallable implements Callable {
    public final r_2 statement;
    public final DrinkDaoImpl dao;
    /**
     * Zero returns a count, and every nonzero value returns the preset list.
     */
    public final int switching_field;

    public PresetDrinkQueryCallable(DrinkDaoImpl dao, r_2 query, int kind) {
        this.switching_field = kind;
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        int kind = this.switching_field;
        if (kind != 0) {
            return queryPresets();
        }
        return queryCount();
    }

    private Object queryCount() {
        DrinkDatabase database = (DrinkDatabase_Impl) this.dao.database;
        r_2 query = this.statement;
        Cursor cursor = database.m(query);
        try {
            // Only the first column of the first row is read, and an empty result gives 0 instead
            // of throwing.
            return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
        } finally {
            cursor.close();
            query.g();
        }
    }

    private Object queryPresets() {
        DrinkDatabase database = (DrinkDatabase_Impl) this.dao.database;
        r_2 query = this.statement;
        Cursor cursor = database.m(query);
        try {
            // Positions for all seven columns are looked up once, before the loop runs.
            int uidIndex = o4.g_2.w(cursor, "uid");
            int nameIndex = o4.g_2.w(cursor, "name");
            int volumeIndex = o4.g_2.w(cursor, "volume");
            int degreeIndex = o4.g_2.w(cursor, "degree");
            int countIndex = o4.g_2.w(cursor, "count");
            int emojiIndex = o4.g_2.w(cursor, "emoji");
            int isBuiltInIndex = o4.g_2.w(cursor, "isBuiltIn");
            ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isBuiltIn is read as an int and any nonzero value becomes true; for example, 1
                // gives true and 0 gives false.
                list.add(new DrinkEntity(cursor.getLong(uidIndex), cursor.getString(nameIndex), cursor.getDouble(volumeIndex), cursor.getDouble(degreeIndex), cursor.getInt(countIndex), cursor.getString(emojiIndex), cursor.getInt(isBuiltInIndex) != 0));
            }
            return list;
        } finally {
            cursor.close();
            query.g();
        }
    }
}
