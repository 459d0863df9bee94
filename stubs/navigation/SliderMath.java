// Stand-in for an R8-merged static holder (invented name navigation.SliderMath): listOf =
// kotlin.collections.CollectionsKt.listOf, findController = NavHostFragment.findNavController.
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SliderMath {
    private SliderMath() {}

    public static List listOf(Object element) { return CollectionsKt.listOf(element); }

    public static NavController findController(Fragment fragment) { return NavHostFragment.findNavController(fragment); }
}
