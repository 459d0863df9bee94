/*
 * Shows a splash layout with a version label, then moves on by navigation once a stored disclaimer
 * flag is true. In E, a false or missing flag leads to a non-cancelable dialog whose accept button
 * holds a DisclaimerAcceptListener for this fragment, and a true flag calls navigateNext at once.
 * navigateNext reads a DatabaseBuilder created lazily under synchronized initialization, and its
 * initialized flag picks the navigation action. The binding is set in y and cleared in z.
 */
package com.torlatra.drivesoberly.ui.fragment;

import a.c0_2;

import a1.b0_2;
import a1.x_2;

import app.core.DatabaseBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.torlatra.drivesoberly.ui.LazyInitializer;

import com.torlatra.drivesoberly.R;

import g.f_2;
import g.j_2;

import g1.a_2;
import g1.d0_2;
import g1.q0_2;

import ui.DisclaimerAcceptListener;

import k4.b_2;
import k4.c_2;

/**
 * Represents the app's splash screen.
 */
public final class SplashFragment extends x_2 {
  /**
   * The binding holding the layout views for this fragment.
   */
  public b0_2 binding;

  /**
   * Lazily provides the {@link DatabaseBuilder} instance whose flag decides where the splash screen navigates.
   */
  public final Object lazyState = q0_2.N(c_2.SYNCHRONIZED, new LazyInitializer(11, this));

  @Override
  public final void E() {
    D = true;
    // A missing disclaimer key reads as false, so the dialog appears until the flag has been
    // stored as true.
    final SharedPreferences sharedPreferences = M().getSharedPreferences(m(R.string.user_preferences), Context.MODE_PRIVATE);
    final boolean disclaimerAccepted = sharedPreferences.getBoolean(m(R.string.disclaimer_pref_key), false);
    if (disclaimerAccepted) navigateNext();
    else {
      // When r() is false, neither the dialog nor any navigation happens.
      if (!r()) return;
      // Non-cancelable disclaimer dialog with an accept button.
      j_2 builder = new j_2(M());
      f_2 params = (f_2) builder.b;
      Context dialogContext = params.a;
      params.d = dialogContext.getText(R.string.disclaimer_title);
      params.f = dialogContext.getText(R.string.disclaimer_message);
      params.k = false;
      DisclaimerAcceptListener onAcceptPressed = new DisclaimerAcceptListener(this);
      params.g = dialogContext.getText(R.string.disclaimer_accept);
      params.h = onAcceptPressed;
      builder.a().show();
    }
  }

  @Override
  public final void I(View view, Bundle savedInstanceState) {
    // This relies on y having set binding first, since a null binding here would throw
    // NullPointerException.
    b0_2 currentBinding = this.binding;
    ((TextView) currentBinding.b).setText("v1.2.5");
  }

  public final void navigateNext() {
    // The same r() guard as in E, so calls from the accept listener are also dropped when it is
    // false.
    if (!r()) return;
    a_2 action;
    // The initialized flag picks the destination: true goes to the drive screen, false to the drinker
    // screen.
    if (((DatabaseBuilder) ((b_2) lazyState).getValue()).initialized) action = new a_2(R.id.action_splashFragment_to_driveFragment);
    else action = new a_2(R.id.action_splashFragment_to_drinkerFragment);
    d0_2 navController = q0_2.D(this);
    Bundle arguments = action.b;
    // The action's id and argument bundle are passed, with null for the remaining argument.
    navController.m(action.a, arguments, null);
  }

  @Override
  public final View y(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_splash, container, false);
    int id = R.id.textViewVersionName;
    final TextView textView = (TextView) c0_2.F(view, id);
    // If the layout lacks the version TextView, this fails at once and names the missing resource
    // instead of building a partial binding.
    if (textView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    ConstraintLayout root = (ConstraintLayout) view;
    binding = new b0_2(root, textView);
    return root;
  }

  @Override
  public final void z() {
    D = true;
    // Clearing binding drops the references to the inflated views, so binding is non-null only
    // between y and z.
    this.binding = null;
  }
}
