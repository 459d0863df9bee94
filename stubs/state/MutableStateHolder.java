// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (invented name state.MutableStateHolder;
// update and g are setValue, f is getValue): holds the real MutableStateFlow.
package state;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MutableStateHolder implements j5.k_2 {
    private final MutableStateFlow<Object> real;

    public MutableStateHolder(Object value) { this.real = StateFlowKt.MutableStateFlow(value); }

    /**
     * This sets the value outright, unlike kotlinx's update extension, which applies a function in
     * a compare-and-set loop.
     */
    public void update(Object value) { real.setValue(value); }

    @Override
    public Object getValue() { return real.getValue(); }

    @Override
    public void setValue(Object value) { real.setValue(value); }

    @Override
    public boolean compareAndSet(Object expect, Object update) { return real.compareAndSet(expect, update); }

    @Override
    public StateFlow<Integer> getSubscriptionCount() { return real.getSubscriptionCount(); }

    @Override
    public void resetReplayCache() { real.resetReplayCache(); }

    @Override
    public boolean tryEmit(Object value) { return real.tryEmit(value); }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) { return real.emit(value, continuation); }

    @Override
    public List<Object> getReplayCache() { return real.getReplayCache(); }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) { return real.collect(collector, continuation); }
}
