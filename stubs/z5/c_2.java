// Stand-in for org.koin.core.instance.SingleInstanceFactory (minified name z5.c_2): holds the real factory.
package z5;

import org.koin.core.instance.SingleInstanceFactory;

public final class c_2 {
    public final SingleInstanceFactory<Object> real;

    public c_2(x5.b_2 definition) { this.real = new SingleInstanceFactory<>(definition.real); }
}
