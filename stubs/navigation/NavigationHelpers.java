// Stand-in for NavHostFragment.findNavController (invented name navigation.NavigationHelpers).
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigationHelpers {
    private NavigationHelpers() {}

    public static NavController findNavController(Fragment fragment) { return NavHostFragment.findNavController(fragment); }
}
