// Stand-in for org.koin.core.registry.ScopeRegistry's rootScopeQualifier (invented name registry.QualifierHolder).
package registry;

import org.koin.core.registry.ScopeRegistry;
import qualifiers.Qualifier;

public final class QualifierHolder {
    private QualifierHolder() {}

    public static final Qualifier rootQualifier = new Qualifier(ScopeRegistry.Companion.getRootScopeQualifier());
}
