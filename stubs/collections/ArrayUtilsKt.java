// Stand-in for kotlin.collections.ArraysKt.asList (invented name collections.ArrayUtilsKt).
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtilsKt {
    private ArrayUtilsKt() {}

    public static List asList(Object[] items) { return ArraysKt.asList(items); }
}
