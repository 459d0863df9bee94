// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (invented name collections.CollectionSizeUtils).
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizeUtils {
    private CollectionSizeUtils() {}

    public static int collectionSizeOrDefault(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
}
