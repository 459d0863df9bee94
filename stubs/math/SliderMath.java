// Stand-in for kotlin.comparisons.ComparisonsKt (invented name math.SliderMath).
package math;

import kotlin.comparisons.ComparisonsKt;

public final class SliderMath {
    private SliderMath() {}

    public static int compareValues(Comparable first, Comparable second) { return ComparisonsKt.compareValues(first, second); }
}
