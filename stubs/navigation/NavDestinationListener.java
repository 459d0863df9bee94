// Stand-in for androidx.navigation.NavController.OnDestinationChangedListener (invented name
// navigation.NavDestinationListener); the real callback is handed on with the holders above.
package navigation;

import android.os.Bundle;
import androidx.navigation.NavController;

public interface NavDestinationListener extends NavController.OnDestinationChangedListener {
    void onDestinationChanged(NavHostContext controller, NavDestination destination, Bundle arguments);

    @Override
    default void onDestinationChanged(NavController controller, androidx.navigation.NavDestination destination, Bundle arguments) {
        onDestinationChanged(new NavHostContext(controller), new NavDestination(destination), arguments);
    }
}
