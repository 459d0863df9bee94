// Stand-in for androidx.lifecycle.LifecycleOwner (invented name host.LifecycleHost): holds the real owner.
package host;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHost implements LifecycleOwner {
    private final LifecycleOwner real;

    public LifecycleHost(LifecycleOwner real) { this.real = real; }

    @Override
    public Lifecycle getLifecycle() { return real.getLifecycle(); }
}
