// Stand-in for androidx.navigation.NavInflater (minified name g1.e0_2): holds the real inflater.
package g1;

import android.content.Context;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

public final class e0_2 {
    public final NavInflater real;

    public e0_2(Context context, NavigatorProvider provider) { this.real = new NavInflater(context, provider); }
}
