// Stand-in for kotlin.collections.CollectionsKt.plus (invented name collections.ListUtilsKt).
package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtilsKt {
    private ListUtilsKt() {}

    public static List plus(Collection items, Object element) { return CollectionsKt.plus(items, element); }
}
