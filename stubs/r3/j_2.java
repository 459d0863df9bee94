// Stand-in for com.google.crypto.tink.mac.HmacParameters (minified name r3.j_2): builds and holds
// the real parameters through HmacParameters.Builder.
package r3;

import com.google.crypto.tink.mac.HmacParameters;
import java.security.GeneralSecurityException;

public final class j_2 {
    public final HmacParameters real;

    public j_2(int keySizeBytes, int tagSizeBytes, c_2 variant, c_2 hashType) throws GeneralSecurityException {
        this.real = HmacParameters.builder().setKeySizeBytes(keySizeBytes).setTagSizeBytes(tagSizeBytes)
                .setVariant((HmacParameters.Variant) variant.real).setHashType((HmacParameters.HashType) hashType.real).build();
    }
}
