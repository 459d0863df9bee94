/*
 * Mutable drink entry whose equality and hash depend only on name, volume and degree, so index,
 * emoji and the custom flag never affect them.
 */
package app.drink;

import checks.ArgumentChecks;

public class DrinkEntry {
    public final boolean custom;

    public String name;

    public double volume;
    public double degree;
    public String emoji;
    public int index;

    public DrinkEntry(String name, double volume, double degree, int index, String emoji, boolean custom) {
        ArgumentChecks.checkParameterIsNotNull(name, "name");
        ArgumentChecks.checkParameterIsNotNull(emoji, "emoji");

        this.name = name;

        this.volume = volume;
        this.degree = degree;

        this.index = index;

        this.emoji = emoji;
        this.custom = custom;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DrinkEntry) {
            // Compares volume and degree with exact ==, so 330.0 and 330.0001 count as different.
            return ArgumentChecks.areEqual(this.name, ((DrinkEntry) other).name) && this.volume == ((DrinkEntry) other).volume && this.degree == ((DrinkEntry) other).degree;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each double's 64 bits into 32 by XORing the high and low halves, then combines
        // them with the name hash using multiplier 31. Changing name, volume or degree after
        // adding the entry to a hash-based collection changes its hash.
        long composedValue = Double.doubleToLongBits(this.volume);

        int hash = this.name.hashCode() * 31 + (int) (composedValue ^ (composedValue >>> 32));

        composedValue = Double.doubleToLongBits(this.degree);

        int hash2 = (hash * 31) + (int) (composedValue ^ (composedValue >>> 32));

        return hash2;
    }

}
