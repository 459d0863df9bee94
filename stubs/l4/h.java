// Stand-in for kotlin.collections.ArrayDeque (minified name l4.h): holds the real deque.
package l4;

import kotlin.collections.ArrayDeque;

public final class h {
    private final ArrayDeque<Object> real = new ArrayDeque<>();

    public void addLast(Object element) { real.addLast(element); }

    public Object removeFirst() { return real.removeFirst(); }

    public boolean isEmpty() { return real.isEmpty(); }
}
