/*
 * Sends the user from the drive fragment to another screen. Kind 0 opens the drinker screen and
 * every other kind opens the add-drink screen, each through an action-only direction.
 */
package ui;

import android.view.View;

import com.torlatra.drivesoberly.R;
import com.torlatra.drivesoberly.ui.fragment.DriveFragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final DriveFragment fragment;

    public NavigationClickListener(DriveFragment driveFragment, int kind) {
        this.kind = kind;
        this.fragment = driveFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The nav controller is looked up from the fragment on each click rather than
                // stored in the listener.
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_driveFragment_to_drinkerFragment));
                return;
            default:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_driveFragment_to_addDrinkFragment));
                return;
        }
    }
}
