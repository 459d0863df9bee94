// Stand-in for androidx.navigation.NavDestination (invented name navigation.NavDestination;
// id = getId()): holds the real destination.
package navigation;

public final class NavDestination {
    public final androidx.navigation.NavDestination real;
    public final int id;

    public NavDestination(androidx.navigation.NavDestination real) {
        this.real = real;
        this.id = real.getId();
    }
}
