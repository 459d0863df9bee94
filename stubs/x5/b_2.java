// Stand-in for org.koin.core.definition.BeanDefinition (minified name x5.b_2; the two arguments R8
// folded are none and the empty list): holds the real definition.
package x5;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.definition.BeanDefinition;

public final class b_2 {
    public final BeanDefinition<Object> real;

    public b_2(d6.a_2 scopeQualifier, x4.c_2 primaryType, Function2 definition, c_2 kind) {
        this.real = new BeanDefinition<>(scopeQualifier.real, primaryType.real, null, definition, kind.real, CollectionsKt.emptyList());
    }
}
