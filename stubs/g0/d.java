// Stand-in for androidx.security.crypto.MasterKey.Builder (minified name g0.d, also named
// app.security.KeyBuilder; i and configure = setKeyScheme(AES256_GCM), a and build = build()).
package g0;

import android.content.Context;
import androidx.security.crypto.MasterKey;
import java.security.GeneralSecurityException;
import java.io.IOException;
import l5.s_2;

public class d {
    private final MasterKey.Builder real;

    public d(Context context) { this.real = new MasterKey.Builder(context); }

    public d i() {
        real.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        return this;
    }

    public d configure() { return i(); }

    public s_2 a() {
        try {
            return new s_2(real.build());
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public s_2 build() { return a(); }
}
