// Stand-in for org.koin.core.module.Module (invented name modules.ModuleBuilder): holds the real
// module; mappings is the real module's map.
package modules;

import instances.InstanceFactory;
import java.util.HashMap;
import org.koin.core.module.Module;

public final class ModuleBuilder {
    public final Module real = new Module();
    public final HashMap mappings = real.getMappings();

    public void indexPrimaryType(InstanceFactory factory) { real.indexPrimaryType(factory); }
}
