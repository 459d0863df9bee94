package com.torlatra.drivesoberly.ui.fragment;

import a0.c_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.torlatra.drivesoberly.R;

import app.textinput.z_2;

import l1.q_2;
import l1.u_2;
import l1.v_2;

/**
 * Represents the settings page of the app.
 */
public final class SettingsFragment extends q_2 {
  @Override
  public final void S(String rootKey) {
    v_2 preferenceManager = W;
    // The preference manager W only exists once the base class has set it up, so this method must
    // run after super.onCreate.
    if (preferenceManager == null) {
      throw new RuntimeException("This should be called after super.onCreate.");
    } else {
      Context context = M();
      // The manager's e flag stays true only while the XML is being inflated and bound. It is
      // cleared below once the pending editor has been applied.
      preferenceManager.e = true;
      u_2 inflater = new u_2(context, preferenceManager);
      XmlResourceParser parser = context.getResources().getXml(R.xml.preferences);

      PreferenceScreen xmlRoot;
      try {
        xmlRoot = (PreferenceScreen) inflater.c(parser);
        xmlRoot.k(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
          editor.apply();
        }

        preferenceManager.e = false;
      } catch (Throwable t) {
        // The parser is closed on both paths: here before rethrowing, and below after a successful
        // inflate.
        parser.close();
        throw t;
      }

      parser.close();
      Preference screen = xmlRoot;
      // A non-null rootKey selects a nested screen, which must itself be a PreferenceScreen.
      if (rootKey != null) {
        PreferenceScreen preferenceScreen = (PreferenceScreen) xmlRoot;

        screen = preferenceScreen.x(rootKey);
        if (!(screen instanceof PreferenceScreen)) {
          throw new IllegalArgumentException(c_2.m("Preference object with key ", rootKey, " is not a PreferenceScreen"));
        }
      }

      PreferenceScreen preferenceScreen = (PreferenceScreen) screen;
      v_2 preferenceManager1 = W;
      PreferenceGroup currentScreen = preferenceManager1.g;
      // The screen is swapped only when it differs from the current one. The old screen gets n()
      // before it is replaced.
      if (preferenceScreen != currentScreen) {
        if (currentScreen != null) {
          currentScreen.n();
        }

        preferenceManager1.g = preferenceScreen;
        this.Y = true;
        // Message 1 is posted only when Z is set and none is already queued, so repeated calls
        // don't stack it.
        if (this.Z && !this.b0.hasMessages(1)) {
          this.b0.obtainMessage(1).sendToTarget();
        }
      }

      v_2 preferenceManager2 = W;
      Preference preference = null;
      ListPreference listPreference;
      if (preferenceManager2 != null) {
        PreferenceGroup preferenceGroup = preferenceManager2.g;
        if (preferenceGroup != null) {
          preference = preferenceGroup.x("theme_preference");
        }
      }

      // This is null when the key is absent from the XML, and then the listener is not set.
      listPreference = (ListPreference) preference;
      if (listPreference != null) {
        listPreference.e = new z_2(1);
      }

      preferenceManager2 = W;
      preference = null;
      if (preferenceManager2 != null) {
        PreferenceGroup preferenceGroup2 = preferenceManager2.g;
        if (preferenceGroup2 != null) {
          preference = preferenceGroup2.x("language_preference");
        }
      }

      listPreference = (ListPreference) preference;
      if (listPreference != null) {
        listPreference.e = new z_2(2);
      }

    }
  }
}
