// Stand-in for kotlin.jvm.internal.Reflection (invented name runtime.ReflectionFactory).
package runtime;

import kotlin.jvm.internal.Reflection;

public final class ReflectionFactory {
    private ReflectionFactory() {}

    public static KClass getOrCreateKotlinClass(Class<?> javaClass) { return new KClass(Reflection.getOrCreateKotlinClass(javaClass)); }
}
