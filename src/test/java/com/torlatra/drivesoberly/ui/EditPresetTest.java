/*
 * Drives the preset editor from the add-drink screen. Clicking the first laid-out child of the
 * preset list opens it to add, and a long press on a row's description opens it to edit. Values
 * are set by turn, which imitates user scrolling on the NumberPickers. A save returns to the
 * add-drink screen, where the list and, through AddDrinkTest.column, the database are checked.
 */
package com.torlatra.drivesoberly.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatra.drivesoberly.AppDriver;
import com.torlatra.drivesoberly.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The preset editor, reached from the add-drink screen: adding a preset and editing one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class EditPresetTest {
    /**
     * Clicking the root of child 0, not a description text, opens the editor to add, and the
     * assertion stops the test at once if it opened elsewhere.
     */
    private static void openEditorToAdd(AppDriver app) {
        ((RecyclerView) app.view(R.id.recyclerViewPresets)).getChildAt(0).performClick();
        AppDriver.idle();
        assertEquals(R.id.addPresetFragment, app.destination());
    }

    /** Turns the picker by steps, as the user's scrolls do. */
    private static void turn(AppDriver app, int pickerId, int steps) {
        NumberPicker picker = app.view(pickerId);
        // Positive steps send D-pad down and negative ones D-pad up, and each step is a press and
        // a release.
        int key = steps > 0 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
        for (int i = 0; i < Math.abs(steps); i++) {
            picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            // The wheel moves as it is drawn.
            for (int frame = 0; frame < 30; frame++) {
                // Thirty frames of 20 ms give 600 ms of looper time per step, each followed by
                // computeScroll, so the picker's scroll ends and its value settles before the next
                // key.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                picker.computeScroll();
            }
        }
    }

    private static String properties(AppDriver app, String name) {
        return ((TextView) AddDrinkTest.row(app, name, 0).findViewById(R.id.textViewPresetDrinkProperties)).getText().toString();
    }

    @Test
    public void aNewPresetIsListedAndKept() {
        AppDriver app = AddDrinkTest.openAddDrink();
        openEditorToAdd(app);
        app.type(R.id.nameInput, "Cider 5");
        // Two steps on the volume picker from the editor's starting value show 50, and one step on
        // the degree picker shows 5.
        turn(app, R.id.numberPickerVolume, 2);
        assertEquals("50", app.text(R.id.editTextVolume));
        turn(app, R.id.numberPickerDegree, 1);
        assertEquals("5", app.text(R.id.editTextDegree));
        ((Spinner) app.view(R.id.spinnerPresetEmoji)).setSelection(4);
        app.click(R.id.buttonSavePreset);
        assertEquals(R.id.addDrinkFragment, app.destination());
        assertEquals("50 cL - 5.0 %", properties(app, "Cider 5"));
        // Spinner position 4 is the 🍹 icon. After the restart the preset is loaded again from
        // storage, not from the screen's state.
        assertEquals("🍹", ((TextView) AddDrinkTest.row(app, "Cider 5", 0).findViewById(R.id.imageViewPresetDrinkIcon)).getText().toString());

        app.restart();
        app.click(R.id.buttonAddDrink);
        AppDriver.waitFor(() -> AddDrinkTest.names(app).contains("Cider 5"));
        assertEquals("50 cL - 5.0 %", properties(app, "Cider 5"));
    }

    @Test
    public void aLongPressedPresetIsEdited() {
        AppDriver app = AddDrinkTest.openAddDrink();
        // A long press on the description, unlike a tap, opens the editor filled in from the
        // preset.
        AddDrinkTest.row(app, "Triple beer", 0).findViewById(R.id.textViewPresetDrinkDescription).performLongClick();
        AppDriver.idle();
        assertEquals(R.id.addPresetFragment, app.destination());
        assertEquals("Triple beer", app.text(R.id.nameInput));
        assertEquals("33", app.text(R.id.editTextVolume));
        app.type(R.id.nameInput, "Strong beer");
        // One step from 33 gives 50, so the volume is stored as 500 while the degree 9 is left
        // untouched.
        turn(app, R.id.numberPickerVolume, 1);
        app.click(R.id.buttonSavePreset);
        assertEquals(R.id.addDrinkFragment, app.destination());
        assertNull(AddDrinkTest.row(app, "Triple beer", 0));
        assertEquals("50 cL - 9.0 %", properties(app, "Strong beer"));
        AppDriver.waitFor(() -> AddDrinkTest.column("SELECT name FROM PresetDrinkEntity WHERE volume = 500 AND degree = 9").equals(List.of("Strong beer")));
        // There are still seven rows, so the edit replaced Triple beer instead of adding a new
        // preset.
        assertEquals(7, AddDrinkTest.column("SELECT uid FROM PresetDrinkEntity").size());
    }

    @Test
    public void aBlankNameSavesNothing() {
        AppDriver app = AddDrinkTest.openAddDrink();
        openEditorToAdd(app);
        // A name of spaces only counts as blank. Saving keeps the editor open, and after going up
        // both the list and the table still hold the seven built-in presets.
        app.type(R.id.nameInput, "   ");
        app.click(R.id.buttonSavePreset);
        assertEquals(R.id.addPresetFragment, app.destination());
        app.up();
        assertEquals(R.id.addDrinkFragment, app.destination());
        assertEquals(7, AddDrinkTest.names(app).size());
        assertTrue(AddDrinkTest.column("SELECT uid FROM PresetDrinkEntity").size() == 7);
    }
}
