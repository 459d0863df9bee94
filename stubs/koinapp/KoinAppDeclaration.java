// Stand-in for org.koin.core.KoinApplication as the receiver of a KoinAppDeclaration (invented
// name koinapp.KoinAppDeclaration): holds the real application. allowOverride is Koin's default.
package koinapp;

import koincore.Koin;
import org.koin.core.KoinApplication;

public final class KoinAppDeclaration {
    public final KoinApplication real;
    public final Koin koin;
    public boolean allowOverride = true;

    public KoinAppDeclaration(KoinApplication real) {
        this.real = real;
        this.koin = new Koin(real.getKoin());
    }
}
