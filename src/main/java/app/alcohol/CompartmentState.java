/*
 * Holds an immutable pair of alcohol amounts, one in the stomach and one in the body, with value
 * equality, hashing and a string form. Both doubles are compared with Double.compare, so NaN
 * equals NaN and 0.0 differs from -0.0, and the hash folds each double to 32 bits and combines
 * them as stomach × 31 + body.
 */
package app.alcohol;

public final class CompartmentState {
    public final double stomachAlcohol;
    public final double bodyAlcohol;

    public CompartmentState(double stomachAlcohol, double bodyAlcohol) {
        this.stomachAlcohol = stomachAlcohol;
        this.bodyAlcohol = bodyAlcohol;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompartmentState)) {
            return false;
        } else {
            CompartmentState state = (CompartmentState)other;
            if (Double.compare(this.stomachAlcohol, state.stomachAlcohol) != 0) {
                return false;
            } else {
                return Double.compare(this.bodyAlcohol, state.bodyAlcohol) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        long l = Double.doubleToLongBits(this.stomachAlcohol);
        int stomachHash = (int)(l ^ l >>> 32);
        l = Double.doubleToLongBits(this.bodyAlcohol);
        int bodyHash = (int)(l ^ l >>> 32);
        return stomachHash * 31 + bodyHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("CompartmentState(stomachAlcohol=");
        builder.append(this.stomachAlcohol);
        builder.append(", bodyAlcohol=");
        builder.append(this.bodyAlcohol);
        builder.append(")");
        return builder.toString();
    }
}
