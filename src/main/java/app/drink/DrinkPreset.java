/*
 * Immutable built-in drink preset made of a volume, a degree, an emoji and a string resource id
 * for its localised name, with value equality over all four fields.
 */
package app.drink;

public final class DrinkPreset {
    public final double volume;
    public final double degree;
    public final String emoji;
    public final int nameResId;

    public DrinkPreset(double volume, double degree, int nameResId, String emoji) {
        this.volume = volume;
        this.degree = degree;
        this.emoji = emoji;
        this.nameResId = nameResId;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once. Otherwise the doubles are compared with
        // Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches hashCode's
        // use of doubleToLongBits.
        if (this != o) {
            if (!(o instanceof DrinkPreset)) {
                return false;
            }

            DrinkPreset other = (DrinkPreset) o;

            if (!(Double.compare(this.volume, other.volume) == 0) || !(Double.compare(this.degree, other.degree) == 0) || !this.emoji.equals(other.emoji) || this.nameResId != other.nameResId) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long hashCode = Double.doubleToLongBits(this.volume);
        long hashCode2 = Double.doubleToLongBits(this.degree);

        // Computes ((volumeHash * 31 + degreeHash) * 31 + emojiHash) * 31 + nameResId, where each
        // double hash XORs the two halves of its bit pattern.
        return (this.emoji.hashCode() + ((((int) (hashCode ^ (hashCode >>> 32))) * 31) + ((int) (hashCode2 ^ (hashCode2 >>> 32)))) * 31) * 31 + this.nameResId;
    }

    @Override
    public final String toString() {
        return "BuiltInPresetSpec(volume=" + this.volume + ", degree=" + this.degree + ", emoji=" + this.emoji + ", nameResId=" + this.nameResId + ')';
    }
}
