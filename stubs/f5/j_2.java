// Stand-in for kotlin.text.StringsKt (minified name f5.j_2; G0 = trim, D0 = isBlank).
package f5;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {}

    public static CharSequence G0(String text) { return StringsKt.trim(text); }

    public static boolean D0(String text) { return StringsKt.isBlank(text); }
}
