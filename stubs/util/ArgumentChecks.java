// Stand-in for kotlin.jvm.internal.Intrinsics (invented name util.ArgumentChecks).
package util;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
