/*
 * Drives the add-drink screen in Robolectric through AppDriver, on a tall 400 by 1200 dp screen so
 * that every preset row is laid out as a RecyclerView child the helpers can see. openAddDrink
 * validates the default profile, opens the screen and waits for the seven built-in rows. names,
 * row and tap then find rows by their description text, and column reads the Room database behind
 * DrinkRepository with raw SQL. The tests cover selecting, recording a drink at a chosen time,
 * hiding built-in presets, deleting with undo and localized names, and DriveTest and
 * EditPresetTest reuse these package-private helpers.
 */
package com.torlatra.drivesoberly.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.DrinkRepository;

import com.torlatra.drivesoberly.AppDriver;
import com.torlatra.drivesoberly.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The add-drink screen: presets, selection, when, validate, hiding built-in presets, deleting a
 * preset with undo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class AddDrinkTest {
    static AppDriver openAddDrink() {
        AppDriver app = new AppDriver().start(true);
        app.click(R.id.buttonValidateProfile);
        app.click(R.id.buttonAddDrink);
        // The rows appear after the screen opens, so this waits until all seven built-in presets
        // are bound before callers index rows.
        AppDriver.waitFor(() -> names(app).size() == 7);
        return app;
    }

    /**
     * Only laid-out children are read, so rows scrolled off screen would be missing. Children with
     * no description view are skipped, so the list holds preset names alone, in screen order.
     */
    static List<String> names(AppDriver app) {
        RecyclerView list = app.view(R.id.recyclerViewPresets);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.textViewPresetDrinkDescription);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** The row of the index-th preset called name. */
    static View row(AppDriver app, String name, int index) {
        RecyclerView list = app.view(R.id.recyclerViewPresets);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.textViewPresetDrinkDescription);
            // The post-decrement counts only matching rows: for index 1 the first Light beer match
            // turns 1 into 0 and fails the test, and the second match finds 0 and is returned.
            // Fewer matches than index + 1 give null, which the tests use to assert that a row is
            // gone.
            if (text != null && name.equals(text.getText().toString()) && index-- == 0) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Clicks the description text rather than the row itself, then idles so the selection is
     * applied before the next assertion. A missing row throws NullPointerException.
     */
    static void tap(AppDriver app, String name, int index) {
        row(app, name, index).findViewById(R.id.textViewPresetDrinkDescription).performClick();
        AppDriver.idle();
    }

    /**
     * Reads the first column of each result row as text, so a numeric volume of 500 comes back as
     * "500" and callers compare strings or parse them. The cursor is closed by try-with-resources.
     */
    static List<String> column(String sql) {
        DrinkRepository repository = AppDriver.get(DrinkRepository.class);
        SupportSQLiteDatabase db = repository.syncDao.database.getOpenHelper().getReadableDatabase();
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db.query(sql)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values;
    }

    /**
     * Throws ClassCastException unless the row background is a plain ColorDrawable.
     */
    private static int background(View row) {
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void tappingAPresetSelectsItAndTappingAgainUnselects() {
        // Validate stays invisible until a preset is selected, and the delete button shows only on
        // the selected row, here Red wine and not Whisky. A second tap on the same row undoes
        // both.
        AppDriver app = openAddDrink();
        View validate = app.view(R.id.buttonValidateNewDrink);
        assertEquals(View.INVISIBLE, validate.getVisibility());
        tap(app, "Red wine", 0);
        assertEquals(View.VISIBLE, validate.getVisibility());
        assertEquals(ContextCompat.getColor(app.activity, R.color.selected_row), background(row(app, "Red wine", 0)));
        assertEquals(View.VISIBLE, row(app, "Red wine", 0).findViewById(R.id.buttonDeletePresetDrink).getVisibility());
        assertEquals(View.GONE, row(app, "Whisky", 0).findViewById(R.id.buttonDeletePresetDrink).getVisibility());
        tap(app, "Red wine", 0);
        assertEquals(View.INVISIBLE, validate.getVisibility());
        assertEquals(View.GONE, row(app, "Red wine", 0).findViewById(R.id.buttonDeletePresetDrink).getVisibility());
    }

    @Test
    public void validatingRecordsTheDrinkAtTheChosenTimeAndCountsThePreset() {
        AppDriver app = openAddDrink();
        // Index 1 picks the second Light beer row, the 50 cL one whose volume is stored as 500.
        // Seek bar step 4 reads "1 hour ago".
        tap(app, "Light beer", 1);
        ((SeekBar) app.view(R.id.seekBarWhen)).setProgress(4);
        AppDriver.idle();
        assertEquals("1 hour ago", app.text(R.id.textViewWhenText));
        long before = System.currentTimeMillis();
        app.click(R.id.buttonValidateNewDrink);
        assertEquals(R.id.driveFragment, app.destination());

        DrinkRepository repository = AppDriver.get(DrinkRepository.class);
        // The in-memory drink list grows at once, while the database rows are written later and
        // must be waited for.
        assertEquals(1, repository.presetManager.drinks.size());
        AppDriver.waitFor(() -> column("SELECT ingestionTime FROM IngestedDrinkEntity").size() == 1);
        long time = Long.parseLong(column("SELECT ingestionTime FROM IngestedDrinkEntity").get(0));
        // 3600000 ms is one hour, so the stored time must lie within 10 seconds of one hour before
        // the click.
        assertTrue(Math.abs(before - 3600000L - time) < 10000L);
        assertEquals(List.of("500"), column("SELECT volume FROM IngestedDrinkEntity"));
        AppDriver.waitFor(() -> column("SELECT count FROM PresetDrinkEntity WHERE volume = 500").equals(List.of("1")));

        // The most used preset comes first.
        app.click(R.id.buttonAddDrink);
        AppDriver.waitFor(() -> names(app).size() == 7);
        // The same 50 cL row, second among the Light beer rows before, now comes first, since its
        // preset count is now 1.
        assertEquals("50 cL - 4.5 %", ((TextView) row(app, "Light beer", 0).findViewById(R.id.textViewPresetDrinkProperties)).getText().toString());
    }

    @Test
    public void hidingBuiltInPresetsLeavesTheUsersOnes() {
        AppDriver app = openAddDrink();
        // The preset is added without the editor. Checking the box leaves it alone, and unchecking
        // brings back the seven built-in rows for eight in all.
        AppDriver.get(DrinkRepository.class).sessionManager.addPreset("Cider 5", 500.0, 5.0, "🍺");
        AppDriver.waitFor(() -> names(app).contains("Cider 5"));
        app.click(R.id.checkboxHideBuiltIn);
        assertEquals(List.of("Cider 5"), names(app));
        app.click(R.id.checkboxHideBuiltIn);
        assertEquals(8, names(app).size());
    }

    @Test
    public void aDeletedPresetComesBackWithUndoAndCanBeDeletedAgain() {
        AppDriver app = openAddDrink();
        // The delete button is visible only on the selected row, so the preset is tapped first.
        tap(app, "Whisky", 0);
        row(app, "Whisky", 0).findViewById(R.id.buttonDeletePresetDrink).performClick();
        AppDriver.idle();
        assertNull(row(app, "Whisky", 0));
        AppDriver.waitFor(() -> !column("SELECT name FROM PresetDrinkEntity").contains("Whisky"));

        // Undo brings back both the row and the database entry. Deleting it again then checks that
        // the restored entry can itself be removed.
        app.undo();
        assertNotNull(row(app, "Whisky", 0));
        AppDriver.waitFor(() -> column("SELECT name FROM PresetDrinkEntity").contains("Whisky"));

        tap(app, "Whisky", 0);
        row(app, "Whisky", 0).findViewById(R.id.buttonDeletePresetDrink).performClick();
        AppDriver.idle();
        AppDriver.waitFor(() -> !column("SELECT name FROM PresetDrinkEntity").contains("Whisky"));
    }

    @Test
    @Config(qualifiers = "de-w400dp-h1200dp")
    public void thePresetsAreNamedInTheLanguage() {
        AppDriver app = openAddDrink();
        assertTrue(names(app).containsAll(List.of("Rotwein", "Leichtes Bier", "Tripel-Bier", "Milder Cidre", "Martini", "Whisky")));
    }
}
