// Stand-in for kotlin.jvm.internal.Lambda (invented name runtime.BaseKey).
package runtime;

import core.DefinitionKey;
import kotlin.jvm.internal.Lambda;

public abstract class BaseKey extends Lambda<Object> implements DefinitionKey {
    protected BaseKey(int arity) { super(arity); }
}
