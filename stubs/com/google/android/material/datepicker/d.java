// Stand-in for two R8 API-model outlines placed in this package (minified name
// com.google.android.material.datepicker.d): p = no-op, j = new LocaleList(locales).
package com.google.android.material.datepicker;

import android.os.LocaleList;
import java.util.Locale;

public final class d {
    private d() {}

    public static void p() {}

    public static LocaleList j(Locale[] locales) { return new LocaleList(locales); }
}
