/*
 * Turns a saved preset and a date into a DrinkItem: it copies the preset's volume, degree, name
 * and emoji with the given date into a Drink, starts an EntityIdContinuation on the repository's
 * scope with it, and returns the item.
 */
package app.core;

import app.drink.Drink;
import app.drink.DrinkEntry;

import java.util.Date;

import app.drinks.dao.DrinkEntity;
import app.drinks.dao.DrinkItem;

public final class PresetCalculator implements w4.p_2 {

    public final DrinkRepository controller;

    public PresetCalculator(DrinkRepository drinkRepository) {
        this.controller = drinkRepository;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The first argument must be a DrinkEntity, because the cast is made to that type before
        // it is held as a DrinkEntry.
        DrinkEntry preset = (DrinkEntity) obj;
        Date date = (Date) obj2;
        x4.f_2.e(preset, "preset");
        Drink cmdDrink = new Drink(preset.volume, preset.degree, preset.name, preset.emoji, date);
        DrinkItem drink = new DrinkItem(cmdDrink);
        DrinkRepository ctrl = this.controller;
        // The same Drink passed to DrinkItem is also passed to the continuation, along with the
        // item and the repository.
        g5.s_2.f(ctrl.scope, null, new EntityIdContinuation(drink, ctrl, cmdDrink, null, 0), 3);
        return drink;
    }
}
