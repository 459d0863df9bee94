/*
 * Hides the main activity's app bar on the splash destination and shows it on every other one,
 * each time navigation changes destination.
 */
package app.main;

import com.torlatra.drivesoberly.databinding.ActivityMainBinding;

import android.os.Bundle;

import com.google.android.material.appbar.AppBarLayout;
import com.torlatra.drivesoberly.R;
import com.torlatra.drivesoberly.ui.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        // Visibility 8 is GONE, so the bar takes no space on splash; 0 is VISIBLE.
        ActivityMainBinding binding = this.activity.binding;
        ((AppBarLayout) binding.appBarLayout).setVisibility(destination.getId() == R.id.splashFragment ? 8 : 0);
    }
}
