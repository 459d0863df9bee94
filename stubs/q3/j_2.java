// Stand-in for com.google.crypto.tink.internal.ParametersSerializer (minified name q3.j_2; a = its
// parameters class): holds the real serializer.
package q3;

import com.google.crypto.tink.internal.ParametersSerializer;

public final class j_2 {
    public final ParametersSerializer<?, ?> real;
    public final Class<?> a;

    public j_2(ParametersSerializer<?, ?> real) {
        this.real = real;
        this.a = real.getParametersClass();
    }

    @Override
    public boolean equals(Object other) { return other instanceof j_2 && real.equals(((j_2) other).real); }

    @Override
    public int hashCode() { return real.hashCode(); }
}
