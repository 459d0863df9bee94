// Stand-in for kotlin.coroutines.Continuation (minified name o4.d). wrap() holds a real
// continuation so that it can be passed where this name is declared.
package o4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d extends Continuation<Object> {
    static d wrap(Continuation<Object> real) {
        if (real == null || real instanceof d) return (d) real;
        return new d() {
            @Override
            public CoroutineContext getContext() { return real.getContext(); }

            @Override
            public void resumeWith(Object result) { real.resumeWith(result); }
        };
    }
}
