/*
 * Checks the profile form of a new user, reached by start(true). Form inputs land in the
 * BodyAlcoholModel that DatabaseBuilder keeps as the second part of its session store, which body
 * reads back. reopenProfile restarts the app and returns to the form, so the tests can check that
 * the values were saved and shown again. country is shared with DriveTest, and the tests also
 * cover weight bounds, the country rules behind the driving limit, the explanations toggle and
 * leaving the form on first validation.
 */
package com.torlatra.drivesoberly.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;

import app.alcohol.BodyAlcoholModel;
import app.alcohol.Sex;
import app.core.DatabaseBuilder;

import com.google.android.material.slider.Slider;
import com.torlatra.drivesoberly.AppDriver;
import com.torlatra.drivesoberly.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile screen of a new user: sex, weight, tolerance, country and limits, explanations,
 * validate.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Reads the live session model, so values typed into the form can be checked before
     * validation, as the weight test does.
     */
    private static BodyAlcoholModel body() {
        return (BodyAlcoholModel) AppDriver.get(DatabaseBuilder.class).sessionStore.second;
    }

    static void country(AppDriver app, String name) {
        Spinner countries = app.view(R.id.spinnerCountry);
        // Selects the item whose text equals name. With no match the selection is left as it was,
        // and with several the last one wins.
        for (int i = 0; i < countries.getCount(); i++) {
            if (name.equals(countries.getItemAtPosition(i))) countries.setSelection(i);
        }
        // Idles so the selection listeners run before the caller reads dependent views.
        AppDriver.idle();
    }

    private static void reopenProfile(AppDriver app) {
        // Only valid after a validation: a validated profile restarts on the drive screen, whose
        // profile button reopens the form.
        app.restart();
        assertEquals(R.id.driveFragment, app.destination());
        app.click(R.id.buttonProfile);
        assertEquals(R.id.drinkerFragment, app.destination());
    }

    @Test
    public void sexWeightAndToleranceAreSavedAndShownAgain() {
        AppDriver app = new AppDriver().start(true);
        app.click(R.id.radioFemale);
        app.type(R.id.editTextWeight, "62");
        ((Slider) app.view(R.id.seekBarAlcoholTolerance)).setValue(2f);
        AppDriver.idle();
        assertEquals("High", app.text(R.id.textViewAlcoholToleranceTextValue));
        app.click(R.id.buttonValidateProfile);
        assertEquals(Sex.FEMALE, body().sex);
        // Tolerance 2, labelled High, is stored as an alcohol ratio of 1.0.
        assertEquals(1.0, body().alcoholRatio, 1e-9);

        reopenProfile(app);
        assertTrue(((RadioButton) app.view(R.id.radioFemale)).isChecked());
        assertEquals(62.0, Double.parseDouble(app.text(R.id.editTextWeight)), 1e-9);
        // The slider gets back the exact value 2, hence the zero tolerance.
        assertEquals(2f, ((Slider) app.view(R.id.seekBarAlcoholTolerance)).getValue(), 0f);
        assertEquals("High", app.text(R.id.textViewAlcoholToleranceTextValue));
    }

    @Test
    public void weightIsKeptBetween10And500AndBadTextIgnored() {
        AppDriver app = new AppDriver().start(true);
        // Typing updates the model at once. 5 is raised to 10 and 600 is cut to 500, while text
        // that does not parse keeps the last good value, 75.
        app.type(R.id.editTextWeight, "5");
        assertEquals(10.0, body().weight, 1e-9);
        app.type(R.id.editTextWeight, "600");
        assertEquals(500.0, body().weight, 1e-9);
        app.type(R.id.editTextWeight, "75");
        app.type(R.id.editTextWeight, "abc");
        assertEquals(75.0, body().weight, 1e-9);
    }

    @Test
    public void theLawShowsItsDriverLimitsAndTheEffectiveLimit() {
        AppDriver app = new AppDriver().start(true);
        Spinner countries = app.view(R.id.spinnerCountry);
        assertEquals("United States", countries.getSelectedItem());
        country(app, "France");
        CheckBox young = app.view(R.id.checkboxYoungDriver);
        CheckBox professional = app.view(R.id.checkboxProfessionalDriver);
        // The driver checkboxes get their France labels after the selection, so the test waits for
        // the text before checking it.
        AppDriver.waitFor(() -> young.getText().toString().startsWith("Licence"));
        assertEquals(View.VISIBLE, young.getVisibility());
        assertEquals("Licence held for less than 3 years", young.getText().toString());
        assertEquals(View.VISIBLE, professional.getVisibility());
        // France gives 0.5 by default and the young driver box lowers it to 0.2. After that,
        // checking the professional box is only asserted to stick.
        assertEquals("0.5", app.text(R.id.textViewCurrentLimit));
        young.performClick();
        AppDriver.waitFor(() -> app.text(R.id.textViewCurrentLimit).equals("0.2"));
        professional.performClick();
        AppDriver.idle();
        assertTrue(professional.isChecked());

        country(app, "United Kingdom");
        // The United Kingdom shows 0.8 and has no driver boxes, so both are hidden.
        AppDriver.waitFor(() -> app.text(R.id.textViewCurrentLimit).equals("0.8"));
        assertEquals(View.GONE, young.getVisibility());
        assertEquals(View.GONE, professional.getVisibility());

        country(app, "Other");
        // Other hides the fixed limit text and shows a field for a custom limit, entered here as
        // 0.3.
        AppDriver.waitFor(() -> app.view(R.id.textViewCurrentLimit).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, app.view(R.id.editTextCurrentLimit).getVisibility());
        app.type(R.id.editTextCurrentLimit, "0.3");
        app.click(R.id.buttonValidateProfile);

        // A blank saved country reads as none, so the device's country comes back; the custom
        // limit is kept for when Other is chosen again.
        reopenProfile(app);
        country(app, "Other");
        AppDriver.waitFor(() -> app.text(R.id.editTextCurrentLimit).equals("0.3"));
    }

    @Test
    public void theExplanationsOpenAndClose() {
        AppDriver app = new AppDriver().start(true);
        View content = app.view(R.id.textViewProfileExplanationsContent);
        // The explanations start collapsed, and each click on the title toggles them. While they
        // are open the title reads the explanations_hide string.
        assertEquals(View.GONE, content.getVisibility());
        app.click(R.id.textViewProfileExplanationsTitle);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(AppDriver.context().getString(R.string.explanations_hide), app.text(R.id.textViewProfileExplanationsTitle));
        app.click(R.id.textViewProfileExplanationsTitle);
        assertEquals(View.GONE, content.getVisibility());
    }

    @Test
    public void theFirstValidationLeavesTheProfileForTheDriveScreen() {
        AppDriver app = new AppDriver().start(true);
        // initialized stays false until the first validation.
        assertFalse(AppDriver.get(DatabaseBuilder.class).initialized);
        app.click(R.id.buttonValidateProfile);
        assertEquals(R.id.driveFragment, app.destination());
        assertTrue(AppDriver.get(DatabaseBuilder.class).initialized);
        // The profile is gone from the back stack: Back leaves the app.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle();
        // isFinishing shows that the Back press closed the activity instead of returning to the
        // profile.
        assertTrue(app.activity.isFinishing());
    }
}
