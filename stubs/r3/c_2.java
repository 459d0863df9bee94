// Stand-in for com.google.crypto.tink.mac.HmacParameters.HashType and .Variant, which R8 merged
// under one minified name (r3.c_2; g..k = SHA1, SHA224, SHA256, SHA384, SHA512): holds the real value.
package r3;

import com.google.crypto.tink.mac.HmacParameters;

public final class c_2 {
    public static final c_2 g = new c_2(HmacParameters.HashType.SHA1);
    public static final c_2 h = new c_2(HmacParameters.HashType.SHA224);
    public static final c_2 i = new c_2(HmacParameters.HashType.SHA256);
    public static final c_2 j = new c_2(HmacParameters.HashType.SHA384);
    public static final c_2 k = new c_2(HmacParameters.HashType.SHA512);

    public final Object real;

    public c_2(Object real) { this.real = real; }
}
