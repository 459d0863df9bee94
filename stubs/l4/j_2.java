// Stand-in for kotlin.collections.CollectionsKt (minified name l4.j_2).
package l4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {}

    public static List B0(Iterable items) { return CollectionsKt.toList(items); }

    public static ArrayList v0(Collection items, Iterable more) { return (ArrayList) CollectionsKt.plus(items, more); }

    public static int[] A0(Collection<Integer> items) { return CollectionsKt.toIntArray(items); }

    public static List y0(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }
}
