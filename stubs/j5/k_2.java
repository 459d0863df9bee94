// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (minified name j5.k_2; f = getValue,
// g = setValue). state.MutableStateHolder is the one class that implements it.
package j5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface k_2 extends MutableStateFlow<Object> {
    @Override
    Object collect(FlowCollector collector, Continuation continuation);

    default Object f() { return getValue(); }

    default void g(Object value) { setValue(value); }
}
