// Stand-in for kotlinx.coroutines.flow.StateFlowKt / SharedFlowKt (minified name j5.h;
// b = MutableStateFlow(value), a = MutableSharedFlow(extraBufferCapacity)).
package j5;

import state.MutableStateHolder;
import state.PresetStorage;

public final class h {
    private h() {}

    public static Object b(Object value) { return new MutableStateHolder(value); }

    public static Object a(int extraBufferCapacity) { return new PresetStorage(extraBufferCapacity); }
}
