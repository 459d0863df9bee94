// Stand-in for androidx.navigation.NavGraph (minified name g1.b0_2): holds the real graph.
package g1;

import androidx.navigation.NavGraph;

public final class b0_2 extends z_2 {
    b0_2(NavGraph real) { super(real); }
}
