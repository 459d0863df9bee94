// Stand-in for kotlin.jvm.functions.Function0 (invented name functions.ValueProvider; provide = invoke).
package functions;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends Function0<Object> {
    Object provide();

    @Override
    default Object invoke() { return provide(); }
}
