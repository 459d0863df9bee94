// Stand-in for org.koin.core.definition.BeanDefinition (invented name definitions.BeanDefinition):
// holds the real definition; secondaryTypes is the list the code extends with a bound type.
package definitions;

import java.util.List;
import kotlin.jvm.functions.Function2;
import qualifiers.Qualifier;
import runtime.KClass;

public final class BeanDefinition {
    public final org.koin.core.definition.BeanDefinition<Object> real;
    public Object secondaryTypes;

    public BeanDefinition(Qualifier scopeQualifier, KClass primaryType, Function2 definition, Kind kind) {
        this.real = new org.koin.core.definition.BeanDefinition<>(scopeQualifier.real, primaryType.real, null, definition, kind.real, kotlin.collections.CollectionsKt.emptyList());
        this.secondaryTypes = real.getSecondaryTypes();
    }
}
