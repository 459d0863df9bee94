/*
 * Supplies SQL text and parameter binding for three statements selected by kind: 0 deletes an
 * ingested drink matched on five stored columns, 1 deletes a preset by uid, and any other value
 * rewrites a preset row by uid. c() and l() branch on the same kind, so each statement's ?
 * placeholders line up with the positions that l binds.
 */
package app.drinks.dao;

import com.torlatra.drivesoberly.data.DrinkDatabase_Impl;

import p1.g_2;

import v1.j_2;

import app.drink.Drink;

public final class DrinkDeleteUpdateAdapter extends g_2 {
    public final int switching_field;

    public DrinkDeleteUpdateAdapter(DrinkDatabase_Impl database, int kind) {
        super(database);
        this.switching_field = kind;
    }

    @Override
    public final String c() {
        int kind = this.switching_field;
        if (kind == 0) {
            // There is no uid in this match, so one call removes every row whose name, volume,
            // degree, time and emoji are all equal.
            return "DELETE FROM `IngestedDrinkEntity` WHERE `name` = ? AND `volume` = ? AND `degree` = ? AND `ingestionTime` = ? AND `emoji` = ?";
        }
        if (kind == 1) {
            return "DELETE FROM `PresetDrinkEntity` WHERE `uid` = ?";
        }
        return "UPDATE OR ABORT `PresetDrinkEntity` SET `uid` = ?,`name` = ?,`volume` = ?,`degree` = ?,`count` = ?,`emoji` = ?,`isBuiltIn` = ? WHERE `uid` = ?";
    }

    @Override
    public final void l(j_2 statement, Object obj) {
        int kind = this.switching_field;
        if (kind != 0) {
            if (kind == 1) {
                bindPresetDelete(statement, (DrinkEntity) obj);
                return;
            } else {
                bindPresetUpdate(statement, (DrinkEntity) obj);
                return;
            }
        }
        bindIngested(statement, (Drink) obj);
    }

    private void bindIngested(j_2 statement, Drink drink) {
        statement.f(drink.name, 1);
        statement.b(2, drink.volume);
        statement.b(3, drink.degree);
        // The date is bound as epoch milliseconds, the same form DrinkInsertAdapter writes, so a
        // row matches only when its time is equal to the millisecond.
        statement.e(4, drink.date.getTime());
        statement.f(drink.emoji, 5);
    }

    private void bindPresetDelete(j_2 statement, DrinkEntity drinkEntity) {
        statement.e(1, drinkEntity.uid);
    }

    private void bindPresetUpdate(j_2 statement, DrinkEntity drinkEntity) {
        statement.e(1, drinkEntity.uid);
        statement.f(drinkEntity.name, 2);
        statement.b(3, drinkEntity.volume);
        statement.b(4, drinkEntity.degree);
        statement.e(5, drinkEntity.index);
        statement.f(drinkEntity.emoji, 6);
        statement.e(7, drinkEntity.custom ? 1L : 0L);
        // uid is bound twice: position 1 sets the column and position 8 selects the row in WHERE,
        // so the row keeps its uid.
        statement.e(8, drinkEntity.uid);
    }
}
