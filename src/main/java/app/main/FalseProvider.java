/*
 * Zero-argument Kotlin function that returns false, shared as FALSE; the constructor passes the
 * arity to Lambda.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider FALSE = new FalseProvider(0);

    @Override
    public final Object invoke() {
        return false;
    }

    public FalseProvider(int i) {
        super(i);
    }
}
