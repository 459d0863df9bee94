// Stand-in for kotlin.collections.EmptyList (minified name l4.r_2; a = the shared empty list).
package l4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {}

    public static final List a = CollectionsKt.emptyList();
}
