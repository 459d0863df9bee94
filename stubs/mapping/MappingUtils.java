// Stand-in for org.koin.core.definition.BeanDefinitionKt.indexKey (invented name mapping.MappingUtils;
// the type qualifier is none).
package mapping;

import org.koin.core.definition.BeanDefinitionKt;
import qualifiers.Qualifier;
import runtime.KClass;

public final class MappingUtils {
    private MappingUtils() {}

    public static String indexKey(KClass type, Qualifier scopeQualifier) { return BeanDefinitionKt.indexKey(type.real, null, scopeQualifier.real); }
}
