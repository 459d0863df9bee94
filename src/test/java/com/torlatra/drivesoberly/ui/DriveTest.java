/*
 * Exercises the drive screen after driveScreen has filled in and validated a profile. Drinks are
 * recorded through the add-drink helpers of AddDrinkTest, and the screen is read back by parsing
 * its texts: level for the g/L figure, wait for the time to drive, and rows and row for the
 * past-drinks list. later replaces the app container's clock and advances the main looper one
 * minute so the displayed figures follow the new time. The tests cover how level and wait follow
 * drinks and time, a full meal, past-drink rows, deletion with undo and taking a drink again,
 * several of them checking persistence with a restart.
 */
package com.torlatra.drivesoberly.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alcohol.BodyAlcoholModel;
import app.alcohol.FoodState;
import app.core.DatabaseBuilder;
import app.core.DrinkRepository;

import com.torlatra.drivesoberly.AppDriver;
import com.torlatra.drivesoberly.R;

import java.text.DateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The drive screen of a validated profile (male, 80 kg, a young driver in France: 0.2 g/L):
 * blood alcohol, time to drive, food state and the past drinks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class DriveTest {
    /**
     * Picks male, 80 kg, France and the young driver box, whose limit ProfileTest shows as 0.2,
     * then validates, which lands on the drive screen.
     */
    private static AppDriver driveScreen() {
        AppDriver app = new AppDriver().start(true);
        app.click(R.id.radioMale);
        app.type(R.id.editTextWeight, "80");
        ProfileTest.country(app, "France");
        app.click(R.id.checkboxYoungDriver);
        app.click(R.id.buttonValidateProfile);
        return app;
    }

    /**
     * whenStep sets the time seek bar before validating, and step 4 reads "1 hour ago" on the
     * add-drink screen. The preset is looked up at index 0, so the first row with that name is
     * used.
     */
    private static void drink(AppDriver app, String preset, int whenStep) {
        app.click(R.id.buttonAddDrink);
        AppDriver.waitFor(() -> AddDrinkTest.names(app).size() == 7);
        AddDrinkTest.tap(app, preset, 0);
        ((SeekBar) app.view(R.id.seekBarWhen)).setProgress(whenStep);
        app.click(R.id.buttonValidateNewDrink);
    }

    private static double level(AppDriver app) {
        // Strips the unit and parses the rest, so "0.35 g/L" gives 0.35. Double.parseDouble
        // accepts only a dot as decimal separator.
        return Double.parseDouble(app.text(R.id.textViewAlcoholLevel).replace(" g/L", ""));
    }

    /** Minutes until driving is allowed, as the screen says it. */
    private static int wait(AppDriver app) {
        String text = app.text(R.id.textViewTimeToDrive);
        if (text.equals(app.activity.getString(R.string.can_drive_now))) return 0;
        // Keeps digits and spaces and splits on runs of spaces, taking the first number as hours
        // and the second as minutes. A text like "1 h 25 min" becomes 1 and 25, which gives 85. A
        // text with fewer than two numbers throws.
        String[] parts = text.replaceAll("[^0-9 ]", "").trim().split(" +");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    private static int rows(AppDriver app) {
        // Counts laid-out children only.
        return ((RecyclerView) app.view(R.id.recyclerViewPastDrinks)).getChildCount();
    }

    private static View row(AppDriver app, int index) {
        return ((RecyclerView) app.view(R.id.recyclerViewPastDrinks)).getChildAt(index);
    }

    private static void later(int minutes) {
        // The offset is taken from the current time at this call, not from the last fake clock, so
        // later(30) after later(0) is 30 minutes past now.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, minutes);
        // Each read gets a clone, so code that changes the returned Calendar cannot shift the
        // fixed time.
        AppDriver.app().appContainer.clock = () -> (Calendar) now.clone();
        // Running the main looper's tasks due within the next minute lets the screen pick up the
        // new clock before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    @Test
    public void theLevelAndTheWaitFollowTheDrinksAndTheClock() {
        AppDriver app = driveScreen();
        assertEquals(0.0, level(app), 0.0);
        assertEquals(0, wait(app));
        assertEquals(View.GONE, app.view(R.id.textViewPastDrinks).getVisibility());

        // Whisky goes in at step 2 and Red wine at step 0. later(0) then pins the clock and
        // refreshes the screen before the first reading.
        drink(app, "Whisky", 2);
        drink(app, "Red wine", 0);
        later(0);
        assertTrue(level(app) > 0.0);
        int wait = wait(app);
        assertTrue(wait > 0);
        later(30);
        // later(30) moves the clock half an hour past now. Only a drop in the wait is checked, not
        // its size.
        assertTrue(wait(app) < wait);
    }

    @Test
    public void aFullMealLowersTheLevelAndIsSaved() {
        AppDriver app = driveScreen();
        drink(app, "Whisky", 2);
        later(0);
        double empty = level(app);
        app.click(R.id.buttonFoodFull);
        // The full meal button changes the level at once, before any restart.
        assertTrue(level(app) < empty);
        assertEquals(app.activity.getString(R.string.food_state_full_desc), app.text(R.id.textViewFoodStateDesc));
        app.restart();
        // After the restart the food state is read from the session model kept by DatabaseBuilder,
        // which shows the choice was saved.
        assertEquals(FoodState.FULL_MEAL, ((BodyAlcoholModel) AppDriver.get(DatabaseBuilder.class).sessionStore.second).foodState);
    }

    @Test
    public void theRowsShowNameVolumeDegreeTimeAndDay() {
        AppDriver app = driveScreen();
        drink(app, "Red wine", 0);
        DrinkRepository repository = AppDriver.get(DrinkRepository.class);
        // 24 * 3600000 ms is one day, so this drink falls on the previous day.
        Date yesterday = new Date(System.currentTimeMillis() - 24 * 3600000L);
        // Builds a second drink from the first loaded entry with yesterday's date and puts it
        // straight into the drink list, bypassing the UI. sortDrinks then places it after today's
        // Red wine.
        repository.presetManager.drinks.add(repository.presetManager.store.g(repository.loadState.getValue().get(0), yesterday));
        repository.presetManager.sortDrinks();
        AppDriver.idle();
        assertEquals(View.VISIBLE, app.view(R.id.textViewPastDrinks).getVisibility());
        assertEquals(2, rows(app));
        View today = row(app, 0);
        assertEquals("Red wine", ((TextView) today.findViewById(R.id.textViewPresetDrinkDescription)).getText().toString());
        assertEquals("13 cL - 13.0 %", ((TextView) today.findViewById(R.id.textViewPresetDrinkProperties)).getText().toString());
        assertEquals("🍷", ((TextView) today.findViewById(R.id.imageViewPresetDrinkIcon)).getText().toString());
        assertEquals(View.GONE, today.findViewById(R.id.textViewPastDays).getVisibility());
        // Only the older row shows a day label, with a trailing space, and today's row hides it.
        assertEquals("-1d ", ((TextView) row(app, 1).findViewById(R.id.textViewPastDays)).getText().toString());
        assertEquals(DateFormat.getTimeInstance(DateFormat.SHORT).format(yesterday),
                ((TextView) row(app, 1).findViewById(R.id.textViewPastDrinkTime)).getText().toString());
    }

    @Test
    public void aDeletedDrinkComesBackWithUndo() {
        AppDriver app = driveScreen();
        drink(app, "Whisky", 2);
        drink(app, "Triple beer", 2);
        later(0);
        double both = level(app);
        // Removes the top row of the list.
        row(app, 0).findViewById(R.id.buttonRemovePastDrink).performClick();
        AppDriver.idle();
        assertEquals(1, rows(app));
        assertTrue(level(app) < both);
        app.undo();
        assertEquals(2, rows(app));
        // Undo must restore the exact level, hence the zero tolerance. The restart then shows the
        // restored drink was stored again.
        assertEquals(both, level(app), 0.0);
        app.restart();
        assertEquals(2, rows(app));
    }

    @Test
    public void takingAgainAddsTheDrinkNow() {
        AppDriver app = driveScreen();
        drink(app, "Whisky", 4);
        // The drink was set one hour back, so the copy made by this button lands at the top with
        // the current time.
        row(app, 0).findViewById(R.id.buttonAddPastDrink).performClick();
        AppDriver.idle();
        assertEquals(2, rows(app));
        assertEquals(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()),
                ((TextView) row(app, 0).findViewById(R.id.textViewPastDrinkTime)).getText().toString());
        // A snackbar is shown for the added drink.
        assertNotNull(app.activity.findViewById(com.google.android.material.R.id.snackbar_text));
        app.restart();
        assertEquals(2, rows(app));
    }
}
