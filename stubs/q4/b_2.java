// Stand-in for kotlin.coroutines.Continuation as the parameter type the code gives it (minified
// name q4.b_2, kotlin.coroutines.jvm.internal.ContinuationImpl): holds the real continuation.
package q4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class b_2 implements Continuation<Object> {
    private final Continuation<Object> real;

    public b_2(Continuation<Object> real) { this.real = real; }

    @Override
    public CoroutineContext getContext() { return real.getContext(); }

    @Override
    public void resumeWith(Object result) { real.resumeWith(result); }
}
