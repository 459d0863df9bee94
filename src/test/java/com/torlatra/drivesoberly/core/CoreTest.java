/*
 * Checks the objects the DI module builds, mostly across a simulated new process. `builder()`
 * always looks up the current container. `rebuild()` flushes background writes, closes the old
 * database, stops the container and reruns onCreate, so later lookups return new objects over the
 * same stored data. Tests keep the old and new references apart for that reason. Stored rows are
 * read with raw SQL through `column`, and every check of asynchronous writes polls with
 * `AppDriver.waitFor`. The last two tests sample the blood alcohol curve from `getDrivingWait()`
 * for an 80 kg man.
 */
package com.torlatra.drivesoberly.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.alcohol.BodyAlcoholModel;
import app.alcohol.FoodState;
import app.alcohol.Sex;
import app.core.AppContainer;
import app.core.DatabaseBuilder;
import app.core.DrinkRepository;
import app.dralalia.DralaLia;
import app.dralalia.LimitsModel;
import app.drink.Drink;
import app.drinks.dao.DrinkEntity;
import app.drinks.dao.DrinkItem;

import com.torlatra.drivesoberly.AppDriver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import state.MutableStateHolder;

/**
 * The objects the DI module builds: the database, the preset store, the law manager and the
 * profile, each across a restart of the app's objects.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    /**
     * Looked up on each call, so after `rebuild` it returns the new builder.
     */
    private static DatabaseBuilder builder() {
        return AppDriver.get(DatabaseBuilder.class);
    }

    /** What a new process does: the DI container and every object it holds are built again. */
    private static DatabaseBuilder rebuild() {
        // The profile and law savers write from a background thread.
        for (int i = 0; i < 5; i++) AppDriver.idle();
        // The old repository's database is closed before the container is dropped; the builder
        // returned after onCreate is a different instance over the same files.
        builder().repository.close();
        GlobalContext.INSTANCE.stopKoin();
        AppDriver.app().onCreate();
        return builder();
    }

    /**
     * Reads what is actually stored, bypassing the repository's state. Each row's first column
     * comes back as a string, so a count of 1 reads as "1".
     */
    private static List<String> column(DrinkRepository repository, String sql) {
        SupportSQLiteDatabase db = repository.syncDao.database.getOpenHelper().getReadableDatabase();
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db.query(sql)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values;
    }

    /**
     * A null or empty list means the presets are not loaded yet. The wait throws through `waitFor`
     * if they never arrive.
     */
    private static List<DrinkEntity> presets(DrinkRepository repository) {
        AppDriver.waitFor(() -> repository.loadState.getValue() != null && !repository.loadState.getValue().isEmpty());
        return repository.loadState.getValue();
    }

    @Test
    public void aDrinkTakenIsReadBackAfterARestart() {
        DrinkRepository repository = builder().repository;
        // Called only to wait for the presets to load; the result is discarded.
        presets(repository);
        // 1 800 000 ms is 30 minutes before now.
        Date taken = new Date(System.currentTimeMillis() - 1800000L);
        DrinkItem drink = (DrinkItem) repository.presetManager.store.g(presets(repository).get(0), taken);
        // Waits for exactly one stored row, so the insert is on disk before `rebuild` closes the
        // database.
        AppDriver.waitFor(() -> column(repository, "SELECT name FROM IngestedDrinkEntity").size() == 1);

        DrinkRepository again = rebuild().repository;
        // The drink is read back through the new repository only.
        AppDriver.waitFor(() -> again.drinks.getValue() != null && again.drinks.getValue().size() == 1);
        Drink read = again.drinks.getValue().get(0);
        assertEquals(drink.name, read.name);
        // Date equality is to the millisecond, so the stored time must round-trip exactly.
        assertEquals(taken, read.date);
        assertEquals(drink.volume, read.volume, 1e-9);
        assertEquals(drink.degree, read.degree, 1e-9);
    }

    @Test
    public void defaultPresetsAreSeededOnceAndRenamedInTheLanguage() {
        DrinkRepository repository = builder().repository;
        // Under the default qualifiers seven presets are seeded, with English names.
        assertEquals(7, presets(repository).size());
        assertTrue(column(repository, "SELECT name FROM PresetDrinkEntity").contains("Red wine"));

        // Changes the resource locale before rebuilding, so the new objects read French strings.
        RuntimeEnvironment.setQualifiers("fr");
        DrinkRepository french = rebuild().repository;
        // The renaming is asynchronous, hence the wait; six of the seven French names are listed.
        AppDriver.waitFor(() -> column(french, "SELECT name FROM PresetDrinkEntity")
                .containsAll(List.of("Vin rouge", "Bière légère", "Bière triple", "Cidre doux", "Martini", "Whisky")));
        // Still seven rows: the French names replace the English ones in place instead of being
        // seeded a second time.
        assertEquals(7, column(french, "SELECT uid FROM PresetDrinkEntity").size());
    }

    @Test
    public void aPresetIsAddedCountedAndDeleted() {
        DrinkRepository repository = builder().repository;
        presets(repository);
        repository.sessionManager.addPreset("Cider 5", 500.0, 5.0, "🍺");
        AppDriver.waitFor(() -> column(repository, "SELECT name FROM PresetDrinkEntity").contains("Cider 5"));
        // After the insert, the selected preset state holds the added entity, carrying the uid the
        // database gave it, hence uid above zero.
        DrinkEntity cider = (DrinkEntity) ((MutableStateHolder) repository.sessionManager.selectedPresetState).getValue();
        assertTrue(cider.uid > 0);

        // With the index raised, the entity is emitted on `primaryEvents`, and the test expects
        // the stored count of that preset to become "1". The `tryEmit` result is not checked.
        cider.index++;
        ((kotlinx.coroutines.flow.MutableSharedFlow<Object>) repository.sessionManager.primaryEvents).tryEmit(cider);
        AppDriver.waitFor(() -> column(repository, "SELECT count FROM PresetDrinkEntity WHERE name = 'Cider 5'").equals(List.of("1")));

        ((kotlinx.coroutines.flow.MutableSharedFlow<Object>) repository.sessionManager.secondaryEvents).tryEmit(cider);
        // Emitting the same entity on `secondaryEvents` is expected to delete its row.
        AppDriver.waitFor(() -> !column(repository, "SELECT name FROM PresetDrinkEntity").contains("Cider 5"));
    }

    /**
     * Finds the law with the given country code in `leftEdge`; the AssertionError carries the
     * missing code.
     */
    private static DralaLia law(LimitsModel limits, String code) {
        for (Object law : (List) limits.leftEdge) {
            if (((DralaLia) law).countryCode.equals(code)) return (DralaLia) law;
        }
        throw new AssertionError(code);
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void theLawFollowsTheDeviceCountryUntilOneIsSaved() {
        LimitsModel limits = (LimitsModel) builder().services.lawConfig;
        // With the fr-rFR qualifiers and nothing saved yet, the current law is France's.
        assertEquals("FR", limits.getCurrentLaw().countryCode);

        ((MutableStateHolder) limits.bottomRightCornerSize).setValue(law(limits, "DE"));
        ((MutableStateHolder) limits.topLeftCornerSize).setValue(true);
        AppDriver.idle();
        // Waits until the flag set above shows in the builder's `youngLiveData`, so the choice has
        // gone through before the rebuild.
        AppDriver.waitFor(() -> Boolean.TRUE.equals(((androidx.lifecycle.LiveData) builder().services.youngLiveData).getValue()));

        LimitsModel restored = (LimitsModel) rebuild().services.lawConfig;
        // After the rebuild the saved DE choice wins over the device's FR.
        assertEquals("DE", restored.getCurrentLaw().countryCode);
        assertEquals(Boolean.TRUE, ((MutableStateHolder) restored.topLeftCornerSize).getValue());
        // `topRightCornerSize` was never set, so it comes back false.
        assertEquals(Boolean.FALSE, ((MutableStateHolder) restored.topRightCornerSize).getValue());
        // For DE with the flag set above, the effective limit is expected to be 0.0.
        assertEquals(0.0, restored.getMinimumDimension(), 1e-9);
    }

    @Test
    public void aProfileChangeIsSavedAndRestored() {
        AppContainer session = builder().sessionStore;
        BodyAlcoholModel body = (BodyAlcoholModel) session.second;
        body.setSex(Sex.FEMALE);
        body.setWeight(62.0);
        body.setAlcoholRatio(1.0);
        body.foodState = FoodState.FULL_MEAL;
        // `foodState` is assigned as a plain field, so the full state is published by hand with
        // all four values.
        body.stateFlow.setValue(new app.alcohol.BodyState(body.sex, body.weight, body.alcoholRatio, FoodState.FULL_MEAL));
        AppDriver.idle();

        BodyAlcoholModel restored = (BodyAlcoholModel) rebuild().sessionStore.second;
        assertEquals(Sex.FEMALE, restored.sex);
        assertEquals(62.0, restored.weight, 1e-9);
        assertEquals(1.0, restored.alcoholRatio, 1e-9);
        assertEquals(FoodState.FULL_MEAL, restored.foodState);
        // 0.6 × 62 kg = 37.2 L, the female share ModelRulesTest also expects.
        assertEquals(37.2, restored.bodyWater, 1e-9);
    }

    /**
     * Samples every minute from `from` to six hours later, 361 points. The strict comparison keeps
     * the earliest of equal highs. Returns the level and its offset in ms, or {0, 0} if the level
     * never rises above zero.
     */
    private static double[] peak(app.alcohol.BloodAlcoholCurve model, long from) {
        double best = 0;
        long at = from;
        for (long t = from; t <= from + 6 * HOUR; t += 60000L) {
            double c = model.concentrationAt(t);
            if (c > best) {
                best = c;
                at = t;
            }
        }
        return new double[]{best, at - from};
    }

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600000L;

    /** The app's objects for a man of 80 kg: 56 L of body water, 0.1 g/L eliminated an hour. */
    private static DatabaseBuilder manOf80() {
        // The body model is changed in place on the shared builder, so the curve obtained later
        // reads these values.
        DatabaseBuilder builder = builder();
        BodyAlcoholModel body = (BodyAlcoholModel) builder.sessionStore.second;
        body.setSex(Sex.MALE);
        body.setWeight(80.0);
        return builder;
    }

    @Test
    public void oneDrinkRisesPeaksAndFallsAtTheEliminationRate() {
        DatabaseBuilder builder = manOf80();
        BodyAlcoholModel body = (BodyAlcoholModel) builder.sessionStore.second;
        long taken = 1_700_000_000_000L;
        // Added straight to the in-memory drinks list, so no database round trip is needed.
        builder.repository.presetManager.drinks.add(new DrinkItem(1000.0, 5.0, "Beer", "🍺", new Date(taken)));
        app.alcohol.BloodAlcoholCurve model = builder.getDrivingWait().model;

        // At the instant of drinking nothing is absorbed yet, so the level is exactly zero.
        assertEquals(0.0, model.concentrationAt(taken), 1e-12);
        assertTrue(model.concentrationAt(taken + HOUR / 2) > 0.0);
        double[] empty = peak(model, taken);
        // 1 L at 5 % is 39.5 g of alcohol, spread in 56 L of body water.
        assertTrue(empty[0] < 39.45 / 56.0 && empty[0] > 0.4);
        // Once the stomach is empty the level falls by the elimination rate, 0.1 g/L an hour.
        assertEquals(0.1, model.concentrationAt(taken + 4 * HOUR) - model.concentrationAt(taken + 5 * HOUR), 1e-3);

        // Changed after `model` was obtained. The same model is expected to give a lower peak that
        // comes later.
        body.foodState = FoodState.FULL_MEAL;
        double[] full = peak(model, taken);
        assertTrue(full[0] < empty[0]);
        assertTrue(full[1] > empty[1]);
    }

    @Test
    public void theWaitEndsWhereTheCurveGoesUnderTheLimit() {
        DatabaseBuilder builder = manOf80();
        LimitsModel limits = (LimitsModel) builder.services.lawConfig;
        ((MutableStateHolder) limits.bottomRightCornerSize).setValue(limits.bottomRightCorner);
        ((MutableStateHolder) limits.bottomLeftCorner).setValue(0.1);
        // A custom law with a 0.1 g/L limit, the same way otherLawUsesTheCustomLimit sets a custom
        // value.
        app.alcohol.DrivingWait drivingWait = builder.getDrivingWait();
        long now = 1_700_000_000_000L;
        assertEquals(0.0, drivingWait.model.concentrationAt(now), 0.0);
        // With no drinks the level is zero and there is no wait.
        assertEquals(0L, drivingWait.millisUntilAllowed(now));

        builder.repository.presetManager.drinks.add(new DrinkItem(500.0, 5.0, "Beer", "🍺", new Date(now)));
        long wait = drivingWait.millisUntilAllowed(now);
        assertTrue(wait > HOUR);
        // Two minutes before the wait ends the level is still above the limit, so the wait is not
        // more than two minutes too long.
        assertTrue(drivingWait.model.concentrationAt(now + wait - 120000L) > 0.1);
        // Sampled every 10 minutes for three hours after the wait ends, the level must stay at or
        // under the limit.
        for (long t = now + wait; t < now + wait + 3 * HOUR; t += 600000L) {
            assertTrue(drivingWait.model.concentrationAt(t) <= 0.1);
        }
    }
}
