// Stand-in for the private SerializationRegistry.SerializerIndex of Tink (minified name q3.q_2):
// the key of a serializer, an object class and a serialization class, compared by value.
package q3;

import java.util.Objects;

public final class q_2 {
    private final Class<?> objectClass;
    private final Class<?> serializationClass;

    public q_2(Class<?> objectClass, Class<?> serializationClass) {
        this.objectClass = objectClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && objectClass.equals(((q_2) other).objectClass) && serializationClass.equals(((q_2) other).serializationClass);
    }

    @Override
    public int hashCode() { return Objects.hash(objectClass, serializationClass); }

    @Override
    public String toString() { return objectClass.getSimpleName() + " with serialization type: " + serializationClass.getSimpleName(); }
}
