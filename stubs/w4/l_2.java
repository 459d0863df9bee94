// Stand-in for kotlin.jvm.functions.Function1 (minified name w4.l_2; h = invoke, also called as apply).
package w4;

import functions.ResultHandler;

public interface l_2 extends ResultHandler {
    Object h(Object value);

    @Override
    default Object invoke(Object value) { return h(value); }

    default Object apply(Object value) { return h(value); }
}
