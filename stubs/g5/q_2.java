// Stand-in for kotlinx.coroutines.CoroutineScope (minified name g5.q_2): holds the real scope.
package g5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class q_2 implements CoroutineScope {
    private final CoroutineScope real;

    public q_2(CoroutineScope real) { this.real = real; }

    @Override
    public CoroutineContext getCoroutineContext() { return real.getCoroutineContext(); }
}
