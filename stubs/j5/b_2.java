// Stand-in for kotlinx.coroutines.flow.FlowCollector (minified name j5.b_2; c = emit).
package j5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface b_2 extends FlowCollector<Object> {
    Object c(Object value, q4.b_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Unlike kotlinx's abstract emit, this forwards to c.
        return c(value, new q4.b_2((Continuation<Object>) (Continuation) continuation));
    }
}
