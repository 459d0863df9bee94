// Stand-in for org.koin.core.instance.SingleInstanceFactory (invented name instances.InstanceFactory):
// a real instance factory that hands every call on to the SingleInstanceFactory it holds.
package instances;

import definitions.BeanDefinition;
import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.scope.Scope;

public final class InstanceFactory extends org.koin.core.instance.InstanceFactory<Object> {
    private final SingleInstanceFactory<Object> real;

    public InstanceFactory(BeanDefinition definition) {
        super(definition.real);
        this.real = new SingleInstanceFactory<>(definition.real);
    }

    @Override public Object get(InstanceContext context) { return real.get(context); }
    @Override public boolean isCreated(InstanceContext context) { return real.isCreated(context); }
    @Override public void drop(Scope scope) { real.drop(scope); }
    @Override public void dropAll() { real.dropAll(); }
}
