// Stand-in for kotlin.sequences.SequencesKt (minified name e5.f_2; C0 = generateSequence, D0 = filter, B0 = firstOrNull).
package e5;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class f_2 {
    private f_2() {}

    public static Sequence C0(Object seed, Function1 next) { return SequencesKt.generateSequence(seed, next); }

    public static Sequence D0(Sequence items, Function1 predicate) { return SequencesKt.filter(items, predicate); }

    public static Object B0(Sequence items) { return SequencesKt.firstOrNull(items); }
}
