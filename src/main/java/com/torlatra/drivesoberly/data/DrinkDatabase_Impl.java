/*
 * Builds the Room database behind DrinkDatabase: it creates the two drink tables, ties the open
 * helper to the identity string and hands out the two DAOs. createOpenHelper gives Room a delegate
 * that creates or drops the tables and records the identity in room_master_table. The invalidation
 * tracker and clearAllTables name the same two tables, so a new table has to be added in all three
 * places. Each DAO is built once, on first request, and the same object is returned to every later
 * caller.
 */
package com.torlatra.drivesoberly.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.drinks.dao.DrinkDaoImpl;
import app.drinks.dao.DrinkDeleteUpdateAdapter;
import app.drinks.dao.DrinkInsertAdapter;
import app.drinks.dao.IngestedDrinkDeleteAllQuery;
import app.drinks.dao.PrimitiveSetBuilder;

/**
 * Written by hand in the shape Room's code generator gives, since the build runs no annotation
 * processor.
 */
public final class DrinkDatabase_Impl extends DrinkDatabase {
    /**
     * Stored in room_master_table and passed to RoomOpenHelper as both the current and the legacy
     * hash. Room compares the stored value with it on open, so changing this string makes an
     * existing database fail the identity check.
     */
    private static final String IDENTITY_HASH = "drivesoberly-drink-database-v3";

    /**
     * volatile, so that the double-checked creation in drinkDao() and syncDao() publishes a fully
     * set-up DAO to other threads.
     */
    private volatile PrimitiveSetBuilder drinkDao;
    private volatile DrinkDaoImpl syncDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 3 is the schema version that the open helper compares with the file's version to
        // choose between creating and migrating.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `IngestedDrinkEntity` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `volume` REAL NOT NULL, `degree` REAL NOT NULL, `ingestionTime` INTEGER NOT NULL, `emoji` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PresetDrinkEntity` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `volume` REAL NOT NULL, `degree` REAL NOT NULL, `count` INTEGER NOT NULL, `emoji` TEXT NOT NULL, `isBuiltIn` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single identity row, so running
                // this step again overwrites the row instead of adding one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two data tables are dropped. room_master_table stays, and the next
                // createAllTables overwrites its row.
                db.execSQL("DROP TABLE IF EXISTS `IngestedDrinkEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PresetDrinkEntity`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open connection and starts change tracking on it, so that observers of
                // the two tables hear about writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps say there are no shadow tables and no views. The two names are the tables
        // whose writes are tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "IngestedDrinkEntity", "PresetDrinkEntity");
    }

    @Override
    public void clearAllTables() {
        // false tells Room the tables have no foreign keys, so both are emptied without deferring
        // key checks.
        performClear(false, "IngestedDrinkEntity", "PresetDrinkEntity");
    }

    @Override
    public PrimitiveSetBuilder drinkDao() {
        // The unlocked check skips the lock once the DAO exists. The second check inside the lock
        // stops two threads that both saw null from each building a DAO.
        if (drinkDao == null) {
            synchronized (this) {
                if (drinkDao == null) {
                    // Every field of the DAO is set before it is assigned to the volatile field,
                    // so no thread can see a half-built DAO.
                    PrimitiveSetBuilder dao = new PrimitiveSetBuilder();
                    dao.keySize = this;
                    dao.tagSize = new DrinkInsertAdapter(this, 0);
                    dao.hashType = new DrinkDeleteUpdateAdapter(this, 0);
                    dao.variant = new IngestedDrinkDeleteAllQuery(this);
                    drinkDao = dao;
                }
            }
        }
        return drinkDao;
    }

    @Override
    public DrinkDaoImpl syncDao() {
        if (syncDao == null) {
            synchronized (this) {
                if (syncDao == null) {
                    syncDao = new DrinkDaoImpl(this);
                }
            }
        }
        return syncDao;
    }
}
