// Stand-in for androidx.appcompat.widget.ThemeUtils (minified name n.v2): the state sets it keeps
// (b disabled, d pressed, c focused, e checked, f_3 empty) and its theme colour lookups.
package n;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.appcompat.widget.ThemeUtils;

public final class v2 {
    private v2() {}

    public static final int[] b = {-android.R.attr.state_enabled};
    public static final int[] d = {android.R.attr.state_pressed};
    public static final int[] c = {android.R.attr.state_focused};
    public static final int[] e = {android.R.attr.state_checked};
    public static final int[] f_3 = new int[0];

    public static int c(Context context, int attr) { return ThemeUtils.getThemeAttrColor(context, attr); }

    public static int b(Context context, int attr) { return ThemeUtils.getDisabledThemeAttrColor(context, attr); }

    public static ColorStateList d(Context context, int attr) { return ThemeUtils.getThemeAttrColorStateList(context, attr); }
}
