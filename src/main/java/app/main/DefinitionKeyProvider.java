package app.main;

import core.DefinitionKey;

import runtime.KeyProvider;

public final class DefinitionKeyProvider implements KeyProvider {
    @Override
    public final DefinitionKey key() {
        return FalseProvider.FALSE;
    }

    /**
     * Because key is always FALSE, any two instances compare equal. hashCode matches that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DefinitionKeyProvider) {
            return FalseProvider.FALSE.equals(((KeyProvider) obj).key());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return FalseProvider.FALSE.hashCode();
    }
}
