// Stand-in for org.koin.core.instance.FactoryInstanceFactory (minified name z5.a_2): holds the real factory.
package z5;

import org.koin.core.instance.FactoryInstanceFactory;

public final class a_2 {
    public final FactoryInstanceFactory<Object> real;

    public a_2(x5.b_2 definition) { this.real = new FactoryInstanceFactory<>(definition.real); }
}
