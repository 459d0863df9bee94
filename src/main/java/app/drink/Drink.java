/*
 * Immutable record of one consumed drink: its volume, alcohol degree, name, emoji and date, with
 * fixed ascending step tables for degree and volume.
 */
package app.drink;

import java.util.Date;

import checks.ArgumentChecks;

public class Drink {
    public final String name;
    public final double volume;
    public final double degree;
    public final Date date;
    public final String emoji;

    /**
     * Step tables of 27 degree values and 11 volume values, each in ascending order.
     */
    public static final double[] degreeSteps = new double[]{0.5, 2.5, 3.0, 3.5, 4.0, 4.5, 5.0, 5.5, 6.0, 6.5, 7.0, 7.5, 8.0, 9.0, 10.0, 11.0, 12.0, 13.0, 14.0, 15.0, 17.0, 20.0, 25.0, 30.0, 40.0, 60.0, 80.0};
    public static final double[] volumeSteps = new double[]{20.0, 30.0, 50.0, 80.0, 130.0, 200.0, 250.0, 330.0, 500.0, 750.0, 1000.0};

    public Drink(double volume, double degree, String name, String emoji, Date date) {
        ArgumentChecks.checkParameterIsNotNull(name, "name");
        ArgumentChecks.checkParameterIsNotNull(emoji, "emoji");

        this.name = name;
        this.volume = volume;
        this.degree = degree;

        // date may be null, since only name and emoji are checked.
        this.date = date;

        this.emoji = emoji;
    }
}
