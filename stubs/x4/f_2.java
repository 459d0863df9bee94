// Stand-in for kotlin.jvm.internal.Intrinsics (minified name x4.f_2); each member hands on to it.
package x4;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    private f_2() {}

    public static void e(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void b(Object value) { Intrinsics.checkNotNull(value); }

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
