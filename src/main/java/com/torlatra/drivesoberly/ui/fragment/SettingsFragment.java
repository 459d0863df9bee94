/*
 * Loads the preference screen from the preferences XML resource and attaches a change listener to
 * the theme and language list preferences, building it with 1 for theme and 2 for language.
 */
package com.torlatra.drivesoberly.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.torlatra.drivesoberly.R;

import ui.SettingsChangeListener;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Represents the settings page of the app.
 */
public final class SettingsFragment extends PreferenceFragmentCompat {
  @Override
  public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      // This must run before the findPreference lookups below, because they search only the
      // hierarchy loaded here under rootKey.
      setPreferencesFromResource(R.xml.preferences, rootKey);

      Preference preference = null;
      ListPreference listPreference;
      preference = findPreference("theme_preference");

      // Casting null gives null, so a missing key skips the listener instead of failing, while a
      // preference of another type would throw ClassCastException.
      listPreference = (ListPreference) preference;
      if (listPreference != null) {
        listPreference.setOnPreferenceChangeListener(new SettingsChangeListener(1));
      }

      preference = findPreference("language_preference");

      listPreference = (ListPreference) preference;
      if (listPreference != null) {
        listPreference.setOnPreferenceChangeListener(new SettingsChangeListener(2));
      }

  }
}
