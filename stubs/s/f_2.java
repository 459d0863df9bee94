// Stand-in for androidx.collection.ArrayMap (minified name s.f_2).
package s;

import androidx.collection.ArrayMap;

public final class f_2 extends ArrayMap<Object, Object> {
    public f_2(int capacity) { super(capacity); }
}
