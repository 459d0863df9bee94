// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (invented name state.StateFlowFactory).
package state;

public final class StateFlowFactory {
    private StateFlowFactory() {}

    public static MutableStateHolder create(Object value) { return new MutableStateHolder(value); }
}
