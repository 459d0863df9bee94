// Stand-in for kotlin.reflect.KClass (minified name x4.c_2): holds the real KClass.
package x4;

import kotlin.reflect.KClass;

public final class c_2 {
    public final KClass<?> real;

    public c_2(KClass<?> real) { this.real = real; }
}
