// Stand-in for kotlin.jvm.internal.Intrinsics (invented name checks.ArgumentChecks).
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void checkParameterIsNotNull(Object value, String name) { Intrinsics.checkParameterIsNotNull(value, name); }

    public static void checkExpressionValueIsNotNull(Object value, String expression) { Intrinsics.checkExpressionValueIsNotNull(value, expression); }

    public static void checkNotNullExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}
