/*
 * Keeps a person's sex, weight, alcohol ratio and food state, and derives body water and an
 * elimination rate from them. Every setter recomputes the derived values it affects and then
 * pushes a fresh BodyState snapshot into stateFlow, so observers always see the latest inputs. The
 * defaults match what the setters would compute for a non-male body of 80 with a ratio of 0: 80 ×
 * 0.6 = 48 body water and an elimination rate of 0.085.
 */
package app.alcohol;

import state.MutableStateHolder;
import state.StateFlowFactory;
import wrappers.FlowWrapper;

public final class BodyAlcoholModel {
    public static final double MALE_WATER_RATIO = 0.7;
    public static final double FEMALE_WATER_RATIO = 0.6;
    public static final double STANDARD_WEIGHT_KG = 80.0;
    public final MutableStateHolder stateFlow;
    public final FlowWrapper eventLog;
    public Sex sex;
    public double weight;
    public double alcoholRatio;
    public FoodState foodState;
    public double bodyWater;
    public double eliminationRate;

    public BodyAlcoholModel() {
        Sex initialSex = Sex.OTHER;
        FoodState initialFoodState = FoodState.EMPTY;
        MutableStateHolder stateFlow = StateFlowFactory.create(new BodyState(initialSex, STANDARD_WEIGHT_KG, 0.0, initialFoodState));
        this.stateFlow = stateFlow;
        this.eventLog = new FlowWrapper(14, stateFlow);
        this.sex = initialSex;
        this.weight = STANDARD_WEIGHT_KG;
        this.foodState = initialFoodState;
        this.eliminationRate = 0.085;
        this.bodyWater = 48.0;
    }

    /**
     * Blends linearly between a base rate at ratio 0 and a higher rate at ratio 1. Any sex other
     * than MALE, OTHER included, uses the 0.085 to 0.1 range. For example, MALE at ratio 0.5 gives
     * 0.5 × 0.1 + 0.5 × 0.15 = 0.125.
     */
    public static double computeEliminationRate(Sex sex, double alcoholRatio) {
        return sex == Sex.MALE ? (1.0 - alcoholRatio) * 0.1 + 0.15 * alcoholRatio : (1.0 - alcoholRatio) * 0.085 + 0.1 * alcoholRatio;
    }

    public final void setAlcoholRatio(double ratio) {
        // Values outside 0 to 1, and NaN, are ignored without publishing anything.
        if (0.0 <= ratio && ratio <= 1.0) {
            this.alcoholRatio = ratio;
            this.eliminationRate = computeEliminationRate(this.sex, ratio);
            BodyState state = new BodyState(this.sex, this.weight, this.alcoholRatio, this.foodState);
            this.stateFlow.update(state);
        }
    }

    public final void setSex(Sex sex) {
        this.sex = sex;
        this.bodyWater = this.weight * (sex == Sex.MALE ? MALE_WATER_RATIO : FEMALE_WATER_RATIO);
        this.eliminationRate = computeEliminationRate(sex, this.alcoholRatio);
        BodyState state = new BodyState(this.sex, this.weight, this.alcoholRatio, this.foodState);
        this.stateFlow.update(state);
    }

    /**
     * Only body water is recomputed, because the elimination rate does not depend on weight; for
     * example, MALE at 70 gives 0.7 × 70 = 49.
     */
    public final void setWeight(double weight) {
        this.weight = weight;
        Sex currentSex = this.sex;
        this.bodyWater = (currentSex == Sex.MALE ? MALE_WATER_RATIO : FEMALE_WATER_RATIO) * weight;
        BodyState state = new BodyState(currentSex, weight, this.alcoholRatio, this.foodState);
        this.stateFlow.update(state);
    }
}
