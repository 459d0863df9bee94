// Stand-in for kotlin.jvm.functions.Function2 (minified name w4.p_2; g = invoke, also called as createDrink).
package w4;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) { return g(first, second); }

    default Object createDrink(Object first, Object second) { return g(first, second); }
}
