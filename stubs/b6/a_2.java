// Stand-in for org.koin.core.module.Module (minified name b6.a_2; a = indexPrimaryType): holds the real module.
package b6;

import org.koin.core.module.Module;

public final class a_2 {
    public final Module real;

    public a_2(Module real) { this.real = real; }

    public void a(Object factory) {
        real.indexPrimaryType(factory instanceof z5.c_2 ? ((z5.c_2) factory).real : ((z5.a_2) factory).real);
    }
}
