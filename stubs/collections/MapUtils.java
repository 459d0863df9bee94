// Stand-in for kotlin.collections.MapsKt.mapCapacity (invented name collections.MapUtils).
package collections;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {}

    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
