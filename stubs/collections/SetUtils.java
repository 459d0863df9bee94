// Stand-in for kotlin.collections.EmptySet (invented name collections.SetUtils).
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {}

    public static final Set EMPTY = SetsKt.emptySet();
}
