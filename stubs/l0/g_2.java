// Stand-in for androidx.core.os.LocaleListCompat (minified name l0.g_2; a = the real list,
// static a = create).
package l0;

import java.util.Locale;
import androidx.core.os.LocaleListCompat;

public final class g_2 {
    public final LocaleListCompat a;

    public g_2(j_2 wrapper) { this.a = LocaleListCompat.wrap(wrapper.real); }

    private g_2(LocaleListCompat real) { this.a = real; }

    public static g_2 a(Locale... locales) { return new g_2(LocaleListCompat.create(locales)); }
}
