// Stand-in for androidx.core.os.ConfigurationCompat (minified name l0.e_2; c = the locale list).
package l0;

import android.content.res.Configuration;
import android.os.LocaleList;
import androidx.core.os.ConfigurationCompat;

public final class e_2 {
    private e_2() {}

    public static LocaleList c(Configuration configuration) { return (LocaleList) ConfigurationCompat.getLocales(configuration).unwrap(); }
}
