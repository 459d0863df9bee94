// Stand-in for kotlin.jvm.functions.Function1 (invented name functions.ResultHandler). The code
// calls invoke under several names (handle, delete, insert, open, onDrinkAdded); each is invoke.
package functions;

import kotlin.jvm.functions.Function1;

public interface ResultHandler extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) { return handle(value); }

    default Object handle(Object value) { return invoke(value); }

    default Object delete(Object value) { return invoke(value); }

    default Object insert(Object value) { return invoke(value); }

    default Object open(Object value) { return invoke(value); }

    default Object onDrinkAdded(Object value) { return invoke(value); }
}
