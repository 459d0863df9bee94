// Stand-in for androidx.core.os.LocaleListPlatformWrapper (minified name l0.j_2): holds the real list.
package l0;

import android.os.LocaleList;

public final class j_2 {
    public final LocaleList real;

    public j_2(LocaleList real) { this.real = real; }
}
