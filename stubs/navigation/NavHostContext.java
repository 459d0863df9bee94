// Stand-in for androidx.navigation.NavController (invented name navigation.NavHostContext): holds the real controller.
package navigation;

import androidx.navigation.NavController;

public final class NavHostContext {
    public final NavController real;

    public NavHostContext(NavController real) { this.real = real; }
}
