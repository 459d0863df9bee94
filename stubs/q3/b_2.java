// Stand-in for com.google.crypto.tink.internal.KeySerializer (minified name q3.b_2; a = its key
// class): holds the real serializer.
package q3;

import com.google.crypto.tink.internal.KeySerializer;

public final class b_2 {
    public final KeySerializer<?, ?> real;
    public final Class<?> a;

    public b_2(KeySerializer<?, ?> real) {
        this.real = real;
        this.a = real.getKeyClass();
    }

    @Override
    public boolean equals(Object other) { return other instanceof b_2 && real.equals(((b_2) other).real); }

    @Override
    public int hashCode() { return real.hashCode(); }
}
