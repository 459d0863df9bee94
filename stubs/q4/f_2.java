// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (minified name q4.f_2; a = create,
// i = invokeSuspend). The receiver is handed to a() as g5.q_2 when it is a CoroutineScope.
package q4;

import g5.q_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import o4.d;

public abstract class f_2 extends SuspendLambda implements d {
    protected f_2(d completion) { super(2, completion); }

    public abstract d a(Object value, d completion);

    public abstract Object i(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        Object receiver = value instanceof CoroutineScope ? new q_2((CoroutineScope) value) : value;
        return (Continuation) a(receiver, d.wrap((Continuation<Object>) completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) { return i(result); }
}
