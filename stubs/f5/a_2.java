// Stand-in for kotlin.text.Charsets (minified name f5.a_2; a = UTF_8).
package f5;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    private a_2() {}

    public static final Charset a = Charsets.UTF_8;
}
