// Stand-in for org.koin.core.qualifier.Qualifier (invented name qualifiers.Qualifier): holds the real qualifier.
package qualifiers;

public final class Qualifier {
    public final org.koin.core.qualifier.Qualifier real;

    public Qualifier(org.koin.core.qualifier.Qualifier real) { this.real = real; }
}
