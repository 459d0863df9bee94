// Stand-in for androidx.navigation.NavDeepLink (minified name g1.v_2): holds the real deep link.
package g1;

import androidx.navigation.NavDeepLink;

public final class v_2 {
    public final NavDeepLink real;

    public v_2(String uriPattern, String action, String mimeType) { this.real = new NavDeepLink(uriPattern, action, mimeType); }
}
