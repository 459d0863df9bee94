// Stand-in for com.google.crypto.tink.internal.ParametersParser (minified name q3.i_2; a = its
// object identifier): holds the real parser.
package q3;

import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.util.Bytes;

public final class i_2 {
    public final ParametersParser<?> real;
    public final Bytes a;

    public i_2(ParametersParser<?> real) {
        this.real = real;
        this.a = real.getObjectIdentifier();
    }

    @Override
    public boolean equals(Object other) { return other instanceof i_2 && real.equals(((i_2) other).real); }

    @Override
    public int hashCode() { return real.hashCode(); }
}
