// Stand-in for org.koin.core.registry.ScopeRegistry (minified name e6.a_2; c = rootScopeQualifier).
package e6;

import org.koin.core.registry.ScopeRegistry;

public final class a_2 {
    private a_2() {}

    public static final d6.a_2 c = new d6.a_2(ScopeRegistry.Companion.getRootScopeQualifier());
}
