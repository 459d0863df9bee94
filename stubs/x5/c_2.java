// Stand-in for org.koin.core.definition.Kind (minified name x5.c_2): holds the real kind.
package x5;

import org.koin.core.definition.Kind;

public final class c_2 {
    public static final c_2 Singleton = new c_2(Kind.Singleton);
    public static final c_2 Factory = new c_2(Kind.Factory);

    public final Kind real;

    private c_2(Kind real) { this.real = real; }
}
