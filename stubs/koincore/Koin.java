// Stand-in for org.koin.core.Koin (invented name koincore.Koin): holds the real Koin. The logger
// written into the logger field is set up on the real Koin when modules are loaded. registry
// stands for the instance registry, whose own registry is its live map of instances.
package koincore;

import java.util.ArrayList;
import java.util.List;
import logging.Logger;
import modules.ModuleBuilder;
import org.koin.core.module.Module;

public final class Koin {
    private final org.koin.core.Koin real;
    public Object logger;
    public final Object registry;

    public Koin(org.koin.core.Koin real) {
        this.real = real;
        this.logger = real.getLogger();
        this.registry = new Koin(real.getInstanceRegistry().getInstances());
    }

    private Koin(Object instances) {
        this.real = null;
        this.registry = instances;
    }

    public void loadModules(List<?> modules, boolean allowOverride) {
        if (logger instanceof Logger) real.setupLogger((Logger) logger);
        List<Module> realModules = new ArrayList<>();
        for (Object module : modules) {
            realModules.add(module instanceof ModuleBuilder ? ((ModuleBuilder) module).real : (Module) module);
        }
        real.loadModules(realModules, allowOverride, false);
    }
}
