// Stand-in for kotlin.collections.CollectionsKt.sortWith (minified name l4.o_2).
package l4;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {}

    public static void k0(List items, Comparator comparator) { CollectionsKt.sortWith(items, comparator); }
}
