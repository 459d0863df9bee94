/*
 * Room migration whose start and end versions come from first and second, while third selects
 * which SQL step it runs.
 */
package app.core;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class IntTriple extends Migration {

    public final int first;
    public final int second;
    public final int third;

    public IntTriple (int first, int second, int third) {
        // Room receives only first and second as the versions this migration bridges; third stays
        // local and picks the branch in migrate.
        super(first, second);
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * third picks the step. Version 2 added the preset table; version 3 marked the built-in presets.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Any nonzero third runs ALTER TABLE, which fails if PresetDrinkEntity is missing, so the
        // create step must have run first; existing rows get isBuiltIn 0.
        if (third == 0) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `PresetDrinkEntity` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `volume` REAL NOT NULL, `degree` REAL NOT NULL, `count` INTEGER NOT NULL, `emoji` TEXT NOT NULL)");
        } else {
            db.execSQL("ALTER TABLE `PresetDrinkEntity` ADD COLUMN `isBuiltIn` INTEGER NOT NULL DEFAULT 0");
        }
    }
}
