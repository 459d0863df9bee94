/*
 * Tests the model rules on fresh objects instead of the DI container: a new BodyAlcoholModel per
 * test and a new DralaLiaManager over the application context. Robolectric supplies the resources
 * the law list and preset names come from. The expected numbers are the worked cases of the body
 * water, elimination rate and effective limit rules. Also covered are preset name matching within
 * a volume tolerance and the null results of the number parsing.
 */
package com.torlatra.drivesoberly.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.alcohol.BodyAlcoholModel;
import app.alcohol.BodyState;
import app.alcohol.FoodState;
import app.alcohol.Sex;
import app.codec.NumberParsing;
import app.core.DralaLiaManager;
import app.dralalia.DralaLia;
import app.dralalia.LimitsModel;
import app.dralalia.YoungLimit;
import app.drink.DrinkPresets;

import com.torlatra.drivesoberly.AppDriver;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.MutableStateHolder;

/**
 * The rules the screens rest on: the body model, the effective limit, the preset names and the
 * number parsing of the profile form.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {
    @Test
    public void bodyWaterFollowsSexAndWeight() {
        BodyAlcoholModel body = new BodyAlcoholModel();
        body.setSex(Sex.MALE);
        // The new model's default weight is 80 kg, and 0.7 × 80 = 56 L.
        assertEquals(56.0, body.bodyWater, 1e-9);
        body.setWeight(60.0);
        // 0.7 × 60 kg = 42 L for a man.
        assertEquals(42.0, body.bodyWater, 1e-9);
        body.setSex(Sex.FEMALE);
        // 0.6 × 60 kg = 36 L for a woman; OTHER is expected to give the same 36 L.
        assertEquals(36.0, body.bodyWater, 1e-9);
        body.setSex(Sex.OTHER);
        assertEquals(36.0, body.bodyWater, 1e-9);
    }

    @Test
    public void eliminationRateFollowsSexAndTolerance() {
        BodyAlcoholModel body = new BodyAlcoholModel();
        body.setSex(Sex.MALE);
        body.setAlcoholRatio(0.5);
        // A man at tolerance 0.5 eliminates 0.125 g/L an hour. A woman at 0.5 is expected to
        // eliminate 0.0925, and at 1.0 the rate drops to 0.1.
        assertEquals(0.125, body.eliminationRate, 1e-9);
        body.setSex(Sex.FEMALE);
        assertEquals(0.0925, body.eliminationRate, 1e-9);
        body.setAlcoholRatio(1.0);
        assertEquals(0.1, body.eliminationRate, 1e-9);
    }

    @Test
    public void toleranceOutsideZeroToOneIsIgnored() {
        BodyAlcoholModel body = new BodyAlcoholModel();
        body.setAlcoholRatio(0.5);
        Object published = body.stateFlow.getValue();
        body.setAlcoholRatio(1.5);
        body.setAlcoholRatio(-0.1);
        assertEquals(0.5, body.alcoholRatio, 1e-9);
        // Both out-of-range values are dropped: the field keeps 0.5 and the published object is
        // the same instance, so no new state was emitted.
        assertTrue(published == body.stateFlow.getValue());
    }

    @Test
    public void eachSetterPublishesTheNewState() {
        BodyAlcoholModel body = new BodyAlcoholModel();
        body.setSex(Sex.FEMALE);
        // The defaults are 80 kg, tolerance 0.0 and an empty stomach. Each setter publishes a
        // whole new BodyState that keeps the other fields.
        assertEquals(new BodyState(Sex.FEMALE, 80.0, 0.0, FoodState.EMPTY), body.stateFlow.getValue());
        body.setWeight(62.0);
        assertEquals(new BodyState(Sex.FEMALE, 62.0, 0.0, FoodState.EMPTY), body.stateFlow.getValue());
        body.setAlcoholRatio(1.0);
        assertEquals(new BodyState(Sex.FEMALE, 62.0, 1.0, FoodState.EMPTY), body.stateFlow.getValue());
    }

    private static LimitsModel limits() {
        // A fresh manager for each test, so choices from one test do not carry over in memory.
        return (LimitsModel) new DralaLiaManager(AppDriver.context()).lawConfig;
    }

    private static DralaLia law(LimitsModel limits, String code) {
        for (Object law : (List) limits.leftEdge) {
            if (((DralaLia) law).countryCode.equals(code)) return (DralaLia) law;
        }
        throw new AssertionError(code);
    }

    @Test
    public void effectiveLimitTakesTheTickedLimitsOfTheLaw() {
        LimitsModel limits = limits();
        ((MutableStateHolder) limits.bottomRightCornerSize).setValue(law(limits, "FR"));
        // France's base limit is 0.5. Ticking `topLeftCornerSize` gives 0.2, and ticking only
        // `topRightCornerSize` also gives 0.2.
        assertEquals(0.5, limits.getMinimumDimension(), 1e-9);
        ((MutableStateHolder) limits.topLeftCornerSize).setValue(true);
        assertEquals(0.2, limits.getMinimumDimension(), 1e-9);
        ((MutableStateHolder) limits.topLeftCornerSize).setValue(false);
        ((MutableStateHolder) limits.topRightCornerSize).setValue(true);
        assertEquals(0.2, limits.getMinimumDimension(), 1e-9);
        // The United States' professional limit is above its young-driver one: the lower one wins.
        ((MutableStateHolder) limits.bottomRightCornerSize).setValue(law(limits, "US"));
        ((MutableStateHolder) limits.topLeftCornerSize).setValue(true);
        // `topRightCornerSize` is still ticked here, so for US both flags are on and the lower 0.2
        // is expected.
        assertEquals(0.2, limits.getMinimumDimension(), 1e-9);
    }

    @Test
    public void flagsWithoutSuchLimitsKeepTheBaseLimit() {
        LimitsModel limits = limits();
        ((MutableStateHolder) limits.bottomRightCornerSize).setValue(law(limits, "GB"));
        ((MutableStateHolder) limits.topLeftCornerSize).setValue(true);
        ((MutableStateHolder) limits.topRightCornerSize).setValue(true);
        // For GB both flags are ticked, yet the base 0.8 stays.
        assertEquals(0.8, limits.getMinimumDimension(), 1e-9);
    }

    @Test
    public void otherLawUsesTheCustomLimit() {
        LimitsModel limits = limits();
        ((MutableStateHolder) limits.bottomRightCornerSize).setValue(limits.bottomRightCorner);
        ((MutableStateHolder) limits.bottomLeftCorner).setValue(0.3);
        ((MutableStateHolder) limits.topLeftCornerSize).setValue(true);
        // The custom value applies as is; the ticked flag does not lower 0.3.
        assertEquals(0.3, limits.getMinimumDimension(), 1e-9);
    }

    @Test
    public void aLawWhoseYoungLimitHasNoExplanationHashesLikeItCompares() {
        DralaLia law = new DralaLia("FR", 0.5, new YoungLimit(0.2, null), null);
        // A HashSet lookup needs equal hash codes. Two equal laws with null explanations and a
        // null last field must therefore hash alike.
        assertTrue(new HashSet<>(List.of(law)).contains(new DralaLia("FR", 0.5, new YoungLimit(0.2, null), null)));
    }

    @Test
    public void presetNamesMatchWithinToleranceAndEmoji() {
        // 250.0005 matches within tolerance and 500.0 gives the same name. 250.01 is too far off,
        // and a different emoji never matches, so the tolerance lies between 0.0005 and 0.01.
        assertEquals("Light beer", DrinkPresets.findPresetName(AppDriver.context(), 250.0005, 4.5, "🍺"));
        assertEquals("Light beer", DrinkPresets.findPresetName(AppDriver.context(), 500.0, 4.5, "🍺"));
        assertNull(DrinkPresets.findPresetName(AppDriver.context(), 250.01, 4.5, "🍺"));
        assertNull(DrinkPresets.findPresetName(AppDriver.context(), 250.0, 4.5, "🍷"));
    }

    @Test
    public void aPresetNameInAnotherLanguageStillMatches() {
        // The German and English names of the red wine preset both match. A name of no preset
        // fails, and so does a volume of 125 instead of 130.
        assertTrue(DrinkPresets.matchesPresetName(AppDriver.context(), "Rotwein", 130.0, 13.0, "🍷"));
        assertTrue(DrinkPresets.matchesPresetName(AppDriver.context(), "Red wine", 130.0, 13.0, "🍷"));
        assertFalse(DrinkPresets.matchesPresetName(AppDriver.context(), "My wine", 130.0, 13.0, "🍷"));
        assertFalse(DrinkPresets.matchesPresetName(AppDriver.context(), "Rotwein", 125.0, 13.0, "🍷"));
    }

    @Test
    public void numbersParseAndBadTextGivesNull() {
        assertEquals(0.3, NumberParsing.parseDoubleOrNull("0.3"), 1e-9);
        assertEquals(-2.0, NumberParsing.parseDoubleOrNull("-2"), 1e-9);
        // Empty text, a lone minus sign and letters give null instead of throwing, while "-2"
        // parses to a negative number.
        assertNull(NumberParsing.parseDoubleOrNull(""));
        assertNull(NumberParsing.parseDoubleOrNull("-"));
        assertNull(NumberParsing.parseDoubleOrNull("abc"));
    }
}
