package app.main;

import com.torlatra.drivesoberly.databinding.ActivityMainBinding;

import android.os.Bundle;

import com.google.android.material.appbar.AppBarLayout;
import com.torlatra.drivesoberly.R;
import com.torlatra.drivesoberly.ui.MainActivity;

import navigation.NavDestination;
import navigation.NavDestinationListener;
import navigation.NavHostContext;

public final class NavVisibilityListener implements NavDestinationListener {
    public final MainActivity activity;

    public NavVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavHostContext navController, NavDestination destination, Bundle bundle) {
        // The app bar is GONE (8) on the splash destination and VISIBLE (0) on every other
        // destination.
        ActivityMainBinding binding = this.activity.binding;
        ((AppBarLayout) binding.appBarLayout).setVisibility(destination.id == R.id.splashFragment ? 8 : 0);
    }
}
