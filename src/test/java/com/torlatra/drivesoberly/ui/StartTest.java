/*
 * Covers app start. start(false) stops at the splash with the disclaimer dialog, start(true) gets
 * past it to the profile, and restart brings the app up again over the saved state. Routing is
 * checked by navigation destination ids. The tests also check the app bar, the settings menu, the
 * theme chosen from the app clock and preferences saved before launch.
 */
package com.torlatra.drivesoberly.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.torlatra.drivesoberly.AppDriver;
import com.torlatra.drivesoberly.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starting the app: the splash, the disclaimer, the routing, the app bar, the menu and the theme.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartShowsTheVersionAndTheDisclaimer() {
        AppDriver app = new AppDriver().start(false);
        assertEquals(R.id.splashFragment, app.destination());
        assertEquals("v1.2.5", app.text(R.id.textViewVersionName));
        AlertDialog disclaimer = AppDriver.disclaimer();
        assertNotNull(disclaimer);
        // The disclaimer can't be dismissed by cancelling, and the splash hides the app bar.
        assertFalse(shadowOf(disclaimer).isCancelable());
        assertEquals(View.GONE, app.activity.binding.appBarLayout.getVisibility());
    }

    @Test
    public void acceptingOpensTheProfileAndIsRemembered() {
        AppDriver app = new AppDriver().start(true);
        assertEquals(R.id.drinkerFragment, app.destination());
        assertEquals(View.VISIBLE, app.activity.binding.appBarLayout.getVisibility());

        app.restart(false);
        // Restarting the same way start(false) did, yet with no disclaimer and the profile
        // reached, shows that the earlier acceptance was kept.
        assertNull(AppDriver.disclaimer());
        assertEquals(R.id.drinkerFragment, app.destination());
    }

    @Test
    public void aValidatedProfileStartsOnTheDriveScreen() {
        AppDriver app = new AppDriver().start(true);
        app.click(R.id.buttonValidateProfile);
        assertEquals(R.id.driveFragment, app.destination());
        // Once the profile is validated, a restart goes straight to the drive screen.
        app.restart();
        assertEquals(R.id.driveFragment, app.destination());
    }

    @Test
    public void theMenuOpensSettingsAndUpComesBack() {
        AppDriver app = new AppDriver().start(true);
        shadowOf(app.activity).clickMenuItem(R.id.action_settings);
        AppDriver.idle();
        assertEquals(R.id.settingsFragment, app.destination());
        // Up from settings returns to the profile it was opened from.
        app.up();
        assertEquals(R.id.drinkerFragment, app.destination());
    }

    @Test
    public void saintPatricksDaysUseTheGreenTheme() {
        Calendar march17 = Calendar.getInstance();
        march17.set(2026, Calendar.MARCH, 17, 12, 0);
        // The clock is set before start, since the theme is picked at launch from the day it
        // returns. This lambda hands out the same Calendar each time.
        AppDriver.app().appContainer.clock = () -> march17;
        AppDriver app = new AppDriver().start(true);
        TypedValue primary = new TypedValue();
        app.activity.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        // The resolved colorPrimary must equal the green colour resource.
        assertEquals(ContextCompat.getColor(app.activity, R.color.saint_patrick_green), primary.data);
    }

    @Test
    public void theSavedThemeAndLanguageApply() {
        PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).edit()
                .putString("theme_preference", "dark").putString("language_preference", "de").commit();
        new AppDriver().start(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // "dark" gives MODE_NIGHT_YES and "de" becomes the app locale.
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }
}
