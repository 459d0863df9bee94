/*
 * Holds an immutable snapshot of the body inputs, namely sex, weight, alcohol tolerance and food
 * state, which BodyAlcoholModel publishes after each change. The two enum fields go through
 * ArgumentChecks.checkParameter when the snapshot is built, and the class provides value equality,
 * hashing and a string form over all four fields.
 */
package app.alcohol;

import checks.ArgumentChecks;

public final class BodyState {
    public final Sex sex;
    public final double weight;
    public final double alcoholTolerance;
    public final FoodState foodState;

    public BodyState(Sex sex, double weight, double alcoholTolerance, FoodState foodState) {
        ArgumentChecks.checkParameter(sex, "sex");
        ArgumentChecks.checkParameter(foodState, "foodState");
        this.sex = sex;
        this.weight = weight;
        this.alcoholTolerance = alcoholTolerance;
        this.foodState = foodState;
    }

    /**
     * The enums are compared by identity and the doubles with Double.compare, so NaN weights
     * compare equal and 0.0 differs from -0.0.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BodyState)) {
            return false;
        } else {
            BodyState state = (BodyState)other;
            if (this.sex != state.sex) {
                return false;
            } else if (Double.compare(this.weight, state.weight) != 0) {
                return false;
            } else if (Double.compare(this.alcoholTolerance, state.alcoholTolerance) != 0) {
                return false;
            } else {
                return this.foodState == state.foodState;
            }
        }
    }

    @Override
    public final int hashCode() {
        int sexHash = this.sex.hashCode() * 31;
        long l = Double.doubleToLongBits(this.weight);
        int weightHash = (int)(l ^ l >>> 32);
        l = Double.doubleToLongBits(this.alcoholTolerance);
        int toleranceHash = (int)(l ^ l >>> 32);
        int foodHash = this.foodState.hashCode();
        // Combines the fields in declaration order as ((sex × 31 + weight) × 31 + tolerance) × 31
        // + food, folding each double to 32 bits by XORing its halves.
        return ((sexHash + weightHash) * 31 + toleranceHash) * 31 + foodHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("BodyState(sex=");
        builder.append(this.sex);
        builder.append(", weight=");
        builder.append(this.weight);
        builder.append(", alcoholTolerance=");
        builder.append(this.alcoholTolerance);
        builder.append(", foodState=");
        builder.append(this.foodState);
        builder.append(")");
        return builder.toString();
    }
}
