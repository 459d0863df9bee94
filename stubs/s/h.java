// Stand-in for androidx.collection.LongSparseArray (minified name s.h).
package s;

import androidx.collection.LongSparseArray;

public final class h extends LongSparseArray<Object> {
}
