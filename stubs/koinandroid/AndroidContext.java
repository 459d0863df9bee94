// Stand-in for the definition lambda inside Koin's androidContext() (invented name
// koinandroid.AndroidContext): it returns the given application.
package koinandroid;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AndroidContext implements Function2<Scope, ParametersHolder, Object> {
    public final Application application;

    public AndroidContext(Application application) { this.application = application; }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) { return application; }
}
