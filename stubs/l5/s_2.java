// Stand-in for androidx.security.crypto.MasterKey (minified name l5.s_2): holds the real key.
package l5;

import androidx.security.crypto.MasterKey;

public final class s_2 {
    public final MasterKey real;

    public s_2(MasterKey real) { this.real = real; }
}
