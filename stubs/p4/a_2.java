// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (minified name p4.a_2).
package p4;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    private a_2() {}

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
