// Stand-in for kotlin.jvm.internal.Reflection (minified name x4.k_2).
package x4;

import kotlin.jvm.internal.Reflection;

public final class k_2 {
    private k_2() {}

    public static c_2 a(Class<?> javaClass) { return new c_2(Reflection.getOrCreateKotlinClass(javaClass)); }
}
