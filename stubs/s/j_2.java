// Stand-in for androidx.collection.SimpleArrayMap (minified name s.j_2).
package s;

import androidx.collection.SimpleArrayMap;

public final class j_2 extends SimpleArrayMap<Object, Object> {
}
