// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) (minified name l4.k_2).
package l4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {}

    public static List g0(Object[] items) { return CollectionsKt.listOf(items); }
}
