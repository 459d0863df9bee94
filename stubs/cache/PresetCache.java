// Stand-in for kotlin.jvm.functions.Function0 (invented name cache.PresetCache; update = invoke).
package cache;

import kotlin.jvm.functions.Function0;

public interface PresetCache extends Function0<Object> {
    default Object update() { return invoke(); }
}
