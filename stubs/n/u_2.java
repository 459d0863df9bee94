// Stand-in for androidx.appcompat.widget.AppCompatDrawableManager (minified name n.u_2;
// c = getPorterDuffColorFilter, b = the default tint mode).
package n;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import androidx.appcompat.widget.AppCompatDrawableManager;

public final class u_2 {
    private u_2() {}

    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) { return AppCompatDrawableManager.getPorterDuffColorFilter(color, mode); }
}
