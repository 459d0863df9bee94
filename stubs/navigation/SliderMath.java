// Stand-in for an R8-merged static holder (invented name navigation.SliderMath): listOf =
// kotlin.collections.CollectionsKt.listOf.
package navigation;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SliderMath {
    private SliderMath() {}

    public static List listOf(Object element) { return CollectionsKt.listOf(element); }
}
