package ui;

import androidx.lifecycle.a0_2;

import functional.Callback;
import functions.ResultHandler;
import runtime.DelegateHolder;

public final class FlowObserver implements a0_2, DelegateHolder {
    public final int kind;
    public final ResultHandler delegate;

    public FlowObserver(ResultHandler handler, int kind) {
        this.kind = kind;
        this.delegate = handler;
    }

    @Override
    public final Callback getDelegate() {
        return this.delegate;
    }

    @Override
    public final void b(Object obj) {
        this.delegate.handle(obj);
    }

    /**
     * Equal to any a0_2 that is also a DelegateHolder with an equal delegate, so a fresh wrapper
     * around the same handler matches an existing one.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
            default:
                if (other instanceof a0_2 && other instanceof DelegateHolder) {
                    return this.delegate.equals(((DelegateHolder) other).getDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the delegate, keeping hashCode consistent with equals.
        switch (this.kind) {
            case 0:
            default:
                return this.delegate.hashCode();
        }
    }
}
