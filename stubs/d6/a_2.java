// Stand-in for org.koin.core.qualifier.Qualifier (minified name d6.a_2): holds the real qualifier.
package d6;

import org.koin.core.qualifier.Qualifier;

public final class a_2 {
    public final Qualifier real;

    public a_2(Qualifier real) { this.real = real; }
}
