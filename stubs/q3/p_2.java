// Stand-in for the private SerializationRegistry.ParserIndex of Tink (minified name q3.p_2): the
// key of a parser, a serialization class and an object identifier, compared by value.
package q3;

import com.google.crypto.tink.util.Bytes;
import java.util.Objects;

public final class p_2 {
    private final Class<?> serializationClass;
    private final Bytes identifier;

    public p_2(Class<?> serializationClass, Bytes identifier) {
        this.serializationClass = serializationClass;
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && serializationClass.equals(((p_2) other).serializationClass) && identifier.equals(((p_2) other).identifier);
    }

    @Override
    public int hashCode() { return Objects.hash(serializationClass, identifier); }

    @Override
    public String toString() { return serializationClass.getSimpleName() + ", object identifier: " + identifier; }
}
