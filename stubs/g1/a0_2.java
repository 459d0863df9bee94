// Stand-in for the iterator NavGraph.iterator() returns (minified name g1.a0_2): hands out the
// graph's children as the holders above.
package g1;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import java.util.Iterator;

public final class a0_2 implements Iterator<Object> {
    private final Iterator<NavDestination> real;

    public a0_2(b0_2 graph) { this.real = ((NavGraph) graph.real).iterator(); }

    @Override
    public boolean hasNext() { return real.hasNext(); }

    @Override
    public Object next() { return z_2.of(real.next()); }
}
