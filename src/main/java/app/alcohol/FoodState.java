/*
 * Gives three stomach-fill levels, each with an absorption rate and an absorption fraction; from
 * EMPTY to FULL_MEAL the rate falls and the fraction rises.
 */
package app.alcohol;

public enum FoodState {
    EMPTY(2.0, 0.25),
    LIGHT_MEAL(1.2, 0.4),
    FULL_MEAL(0.6, 0.75);

    public static final enumsupport.EnumHelper helper = new enumsupport.EnumHelper(11);
    public final double absorptionRate;
    public final double absorptionFraction;

    private FoodState(double absorptionRate, double absorptionFraction) {
        this.absorptionRate = absorptionRate;
        this.absorptionFraction = absorptionFraction;
    }
}
