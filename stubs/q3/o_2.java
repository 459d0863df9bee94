// Stand-in for com.google.crypto.tink.internal.ProtoParametersSerialization (minified name q3.o_2),
// used only as the type token of the parameters serialization in the registry keys.
package q3;

public final class o_2 {
    private o_2() {}
}
