/*
 * Adapts a ResultHandler to an Observer that forwards each changed value to the handler. It
 * exposes the handler as its function delegate, so equality and hashing follow the handler rather
 * than the wrapper.
 */
package ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import functions.ResultHandler;

public final class FlowObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final ResultHandler delegate;

    public FlowObserver(ResultHandler handler, int kind) {
        this.kind = kind;
        this.delegate = handler;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.handle(obj);
    }

    /**
     * Equal to any Observer and FunctionAdapter with an equal delegate, so a fresh wrapper
     * around the same handler matches an existing one.
     */
    @Override
    public final boolean equals(Object other) {
        // Every kind falls into the same branch, so kind never changes the result here or in
        // hashCode.
        switch (this.kind) {
            case 0:
            default:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return this.delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Using the delegate's hash keeps wrappers that compare equal in the same hash bucket.
        switch (this.kind) {
            case 0:
            default:
                return this.delegate.hashCode();
        }
    }
}
