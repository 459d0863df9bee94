// Stand-in for kotlin.collections.ReversedListReadOnly (invented name collections.ReadOnlyList): a
// read-only view of a list in reverse order, handed on to CollectionsKt.asReversed.
package collections;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ReadOnlyList extends AbstractList<Object> {
    private final List<Object> reversed;

    public ReadOnlyList(List<?> items) { this.reversed = CollectionsKt.asReversed((List<Object>) items); }

    @Override
    public Object get(int index) { return reversed.get(index); }

    @Override
    public int size() { return reversed.size(); }
}
