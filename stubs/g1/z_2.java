// Stand-in for androidx.navigation.NavDestination (minified name g1.z_2; h = id, g =
// buildDeepLinkIds, j = the static the copied code reads): holds the real destination.
package g1;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public class z_2 {
    public static final int j = 0;

    public final NavDestination real;
    public final int h;

    z_2(NavDestination real) {
        this.real = real;
        this.h = real.getId();
    }

    public static z_2 of(NavDestination real) { return real instanceof NavGraph ? new b0_2((NavGraph) real) : new z_2(real); }

    public int[] g(z_2 previous) { return real.buildDeepLinkIds(previous != null ? previous.real : null); }

    @Override
    public String toString() { return real.toString(); }
}
