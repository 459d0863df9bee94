// Stand-in for androidx.navigation.NavController (minified name g1.d0_2; m = navigate, a_3 = the
// context, i = getGraph as its holder): holds the real controller.
package g1;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class d0_2 {
    private final NavController real;
    public final Context a_3;

    public d0_2(NavController real) {
        this.real = real;
        this.a_3 = real.getContext();
    }

    public void m(int resId, Bundle arguments, NavOptions navOptions) { real.navigate(resId, arguments, navOptions); }

    public b0_2 i() { return (b0_2) z_2.of(real.getGraph()); }
}
