package app.drinks.dao;

import app.drink.DrinkEntry;

/**
 * A row of PresetDrinkEntity: a preset with its row id. The count column is DrinkEntry.index and
 * the isBuiltIn column is DrinkEntry.custom. Equality is DrinkEntry's.
 */
public final class DrinkEntity extends DrinkEntry {
    public long uid;

    public DrinkEntity(long uid, String name, double volume, double degree, int count, String emoji, boolean isBuiltIn) {
        super(name, volume, degree, count, emoji, isBuiltIn);
        this.uid = uid;
    }
}
