// Stand-in for the private NavDeepLinkBuilder.DeepLinkDestination of navigation (minified name
// g1.w_2): a destination id (a) and its arguments (b).
package g1;

import android.os.Bundle;

public final class w_2 {
    public final int a;
    public final Bundle b;

    public w_2(int destinationId, Bundle arguments) {
        this.a = destinationId;
        this.b = arguments;
    }
}
