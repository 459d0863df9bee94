/*
 * Copies a Drink's five values into a new Drink subclass instance, passing name and emoji to
 * x4.f_2.e with their parameter names after the super call.
 */
package app.drinks.dao;

import java.util.Date;

import app.drink.Drink;

public final class DrinkItem extends Drink {
    public DrinkItem(Drink drink) {
        this(drink.volume, drink.degree, drink.name, drink.emoji, drink.date);
    }

    public DrinkItem(double volume, double degree, String name, String emoji, Date date) {
        super(volume, degree, name, emoji, date);
        x4.f_2.e(name, "name");
        x4.f_2.e(emoji, "emoji");
    }
}
