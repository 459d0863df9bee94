// Stand-in for kotlin.jvm.internal.FunctionAdapter (invented name runtime.KeyProvider; key() = getFunctionDelegate()).
package runtime;

import core.DefinitionKey;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface KeyProvider extends FunctionAdapter {
    DefinitionKey key();

    @Override
    default Function<?> getFunctionDelegate() { return key(); }
}
