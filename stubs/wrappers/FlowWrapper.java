// Stand-in for kotlinx.coroutines.flow ReadonlyStateFlow (invented name wrappers.FlowWrapper; the
// int is the kind R8 gave it, 14): the read-only view FlowKt.asStateFlow returns.
package wrappers;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowWrapper implements StateFlow<Object> {
    private final StateFlow<Object> real;

    public FlowWrapper(int kind, MutableStateFlow<Object> flow) { this.real = FlowKt.asStateFlow(flow); }

    @Override
    public Object getValue() { return real.getValue(); }

    @Override
    public List<Object> getReplayCache() { return real.getReplayCache(); }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) { return real.collect(collector, continuation); }
}
