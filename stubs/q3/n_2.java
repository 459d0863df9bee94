// Stand-in for com.google.crypto.tink.internal.ProtoKeySerialization (minified name q3.n_2), used
// only as the type token of the key serialization in the registry keys.
package q3;

public final class n_2 {
    private n_2() {}
}
