package ui;

import android.content.Context;
import android.content.DialogInterface;

import com.torlatra.drivesoberly.R;
import com.torlatra.drivesoberly.ui.fragment.SplashFragment;

/**
 * Accept button of the disclaimer: stores the flag in the plain preferences the splash reads it
 * from, then leaves the splash.
 */
public final class DisclaimerAcceptListener implements DialogInterface.OnClickListener {
    public final SplashFragment fragment;

    public DisclaimerAcceptListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.requireContext().getSharedPreferences(fragment.getString(R.string.user_preferences), Context.MODE_PRIVATE).edit()
                .putBoolean(fragment.getString(R.string.disclaimer_pref_key), true).apply();
        fragment.navigateNext();
    }
}
