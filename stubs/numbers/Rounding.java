// Stand-in for kotlin.math.MathKt.roundToInt (invented name numbers.Rounding).
package numbers;

import kotlin.math.MathKt;

public final class Rounding {
    private Rounding() {}

    public static int roundToInt(float value) { return MathKt.roundToInt(value); }

    public static int round(double value) { return MathKt.roundToInt(value); }
}
