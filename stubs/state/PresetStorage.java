// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (invented name state.PresetStorage;
// delete = tryEmit): holds the real MutableSharedFlow.
package state;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class PresetStorage implements MutableSharedFlow<Object> {
    private final MutableSharedFlow<Object> real;

    /**
     * Replay is fixed at 0 and overflow at SUSPEND, both arguments of MutableSharedFlow(); with no
     * collector, tryEmit drops the value and returns true.
     */
    public PresetStorage(int extraBufferCapacity) { this.real = SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.SUSPEND); }

    public boolean delete(Object value) { return real.tryEmit(value); }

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
