// Stand-in for kotlin.Lazy (invented name functional.LazyValue): holds the real Lazy.
package functional;

import kotlin.Lazy;

public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> real;

    public LazyValue(Lazy<T> real) { this.real = real; }

    @Override
    public T getValue() { return real.getValue(); }

    @Override
    public boolean isInitialized() { return real.isInitialized(); }
}
