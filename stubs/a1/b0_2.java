// Stand-in for an R8-merged class (minified name a1.b0_2): the generated view binding of
// fragment_splash (b = textViewVersionName), and the read-only flow views of kotlinx coroutines
// (b = the view), kind 13 = asSharedFlow(), kind 14 = asStateFlow().
package a1;

import android.view.View;
import android.widget.TextView;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class b0_2 implements StateFlow<Object> {
    public final Object b;

    public b0_2(View root, TextView textView) {
        this.b = textView;
    }

    public b0_2(int kind, Object flow) {
        this.b = kind == 13 ? FlowKt.asSharedFlow((MutableSharedFlow<Object>) flow) : FlowKt.asStateFlow((MutableStateFlow<Object>) flow);
    }

    @Override
    public Object getValue() { return ((StateFlow<Object>) b).getValue(); }

    @Override
    public List<Object> getReplayCache() { return ((SharedFlow<Object>) b).getReplayCache(); }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) { return ((SharedFlow<Object>) b).collect(collector, continuation); }
}
