// Stand-in for kotlin.Lazy (minified name k4.b_2): holds the real Lazy.
package k4;

import kotlin.Lazy;

public final class b_2 implements Lazy<Object> {
    private final Lazy<?> real;

    public b_2(Lazy<?> real) { this.real = real; }

    @Override
    public Object getValue() { return real.getValue(); }

    @Override
    public boolean isInitialized() { return real.isInitialized(); }
}
