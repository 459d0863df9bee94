package app.main;

import runtime.BaseKey;

import functions.ValueProvider;

public final class FalseProvider extends BaseKey implements ValueProvider {
    public static final FalseProvider FALSE = new FalseProvider(0);

    /**
     * The shared FALSE instance always provides Boolean false.
     */
    @Override
    public final Object provide() {
        return false;
    }

    public FalseProvider(int i) {
        super(i);
    }
}
