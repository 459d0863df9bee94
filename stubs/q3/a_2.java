// Stand-in for com.google.crypto.tink.internal.KeyParser (minified name q3.a_2; a = its object
// identifier): holds the real parser.
package q3;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.util.Bytes;

public final class a_2 {
    public final KeyParser<?> real;
    public final Bytes a;

    public a_2(KeyParser<?> real) {
        this.real = real;
        this.a = real.getObjectIdentifier();
    }

    @Override
    public boolean equals(Object other) { return other instanceof a_2 && real.equals(((a_2) other).real); }

    @Override
    public int hashCode() { return real.hashCode(); }
}
