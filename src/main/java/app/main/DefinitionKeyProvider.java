package app.main;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class DefinitionKeyProvider implements FunctionAdapter {
    @Override
    public final Function getFunctionDelegate() {
        return FalseProvider.FALSE;
    }

    /**
     * Because the delegate is always FALSE, any two instances compare equal. hashCode matches that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DefinitionKeyProvider) {
            return FalseProvider.FALSE.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return FalseProvider.FALSE.hashCode();
    }
}
