// Stand-in for kotlin.jvm.internal.FunctionAdapter (invented name runtime.DelegateHolder; getDelegate() = getFunctionDelegate()).
package runtime;

import functional.Callback;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface DelegateHolder extends FunctionAdapter {
    Callback getDelegate();

    @Override
    default Function<?> getFunctionDelegate() { return getDelegate(); }
}
