// Stand-in for an R8-merged static holder (minified name a.c0_2): M =
// AppCompatResources.getColorStateList, F = ViewBindings.findChildViewById,
// N = NavDestination.getDisplayName.
package a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavContext;
import androidx.viewbinding.ViewBindings;

public final class c0_2 {
    private c0_2() {}

    public static ColorStateList M(Context context, int resId) { return AppCompatResources.getColorStateList(context, resId); }

    public static View F(View root, int id) { return ViewBindings.findChildViewById(root, id); }

    public static String N(Context context, int id) { return NavDestination.Companion.getDisplayName(new NavContext(context), id); }
}
