// Stand-in for org.koin.core.definition.Kind (invented name definitions.Kind): holds the real kind.
package definitions;

public final class Kind {
    public static final Kind Singleton = new Kind(org.koin.core.definition.Kind.Singleton);

    public final org.koin.core.definition.Kind real;

    private Kind(org.koin.core.definition.Kind real) { this.real = real; }
}
