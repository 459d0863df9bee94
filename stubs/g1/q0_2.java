// Stand-in for an R8-merged static holder (minified name g1.q0_2): N = kotlin.LazyKt.lazy,
// O = listOf, c0 = kotlin.ResultKt.throwOnFailure, D = NavHostFragment.findNavController.
package g1;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import java.util.List;
import k4.b_2;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class q0_2 {
    private q0_2() {}

    public static Object N(LazyThreadSafetyMode mode, Function0 initializer) { return new b_2(LazyKt.lazy(mode, initializer)); }

    public static List O(Object element) { return CollectionsKt.listOf(element); }

    public static void c0(Object result) { ResultKt.throwOnFailure(result); }

    public static d0_2 D(Fragment fragment) { return new d0_2(NavHostFragment.findNavController(fragment)); }
}
