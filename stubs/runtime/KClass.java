// Stand-in for kotlin.reflect.KClass (invented name runtime.KClass): holds the real KClass.
package runtime;

public final class KClass {
    public final kotlin.reflect.KClass<?> real;

    public KClass(kotlin.reflect.KClass<?> real) { this.real = real; }
}
