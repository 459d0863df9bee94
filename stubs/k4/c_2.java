// Stand-in for kotlin.LazyThreadSafetyMode (minified name k4.c_2).
package k4;

import kotlin.LazyThreadSafetyMode;

public final class c_2 {
    private c_2() {}

    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
}
