/*
 * Changes theme and language through the settings screen, opened from the toolbar menu, by
 * clicking a preference row and then an entry of its list dialog. Each test checks the string
 * saved under the preference key and the mode or locale applied through AppCompatDelegate.
 */
package com.torlatra.drivesoberly.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatra.drivesoberly.AppDriver;
import com.torlatra.drivesoberly.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen, reached through the toolbar menu: theme and language.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Positions of the theme and language rows in the preference list, and choose clicks the child
     * at that position.
     */
    private static final int THEME = 0;
    private static final int LANGUAGE = 1;

    /** Opens settings and picks the entry at index from the list of the preference at row. */
    private static void choose(AppDriver app, int row, int index) {
        // The menu is used only when not already on settings, so choose can be called twice in a
        // row.
        if (app.destination() != R.id.settingsFragment) {
            shadowOf(app.activity).clickMenuItem(R.id.action_settings);
            AppDriver.idle();
        }
        RecyclerView list = app.screen().requireView().findViewById(androidx.preference.R.id.recycler_view);
        list.getChildAt(row).performClick();
        AppDriver.idle();
        // The row click opens a list dialog. The most recent dialog is taken and its item at index
        // is clicked, with position and id both set to index.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(index), index, index);
        AppDriver.idle();
    }

    private static String saved(String key) {
        // Returns null when the key was never saved.
        return PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).getString(key, null);
    }

    @Test
    public void darkIsAppliedAndKeptAfterARestart() {
        AppDriver app = new AppDriver().start(true);
        // Theme entries run system, light and dark at positions 0, 1 and 2.
        choose(app, THEME, 2);
        assertEquals("dark", saved("theme_preference"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        app.restart();
        // After the restart the saved "dark" still gives night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void lightThenSystem() {
        AppDriver app = new AppDriver().start(true);
        choose(app, THEME, 1);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        choose(app, THEME, 0);
        assertEquals("system", saved("theme_preference"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aLanguageIsStoredAndApplied() {
        AppDriver app = new AppDriver().start(true);
        // Language entry 2 is stored as fr and applied as the app locale.
        choose(app, LANGUAGE, 2);
        assertEquals("fr", saved("language_preference"));
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }
}
