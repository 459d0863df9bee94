// Stand-in for kotlin.Unit (minified name k4.i_2; c = INSTANCE).
package k4;

import kotlin.Unit;

public final class i_2 {
    private i_2() {}

    public static final Unit c = Unit.INSTANCE;
}
