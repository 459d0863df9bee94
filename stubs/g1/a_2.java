// Stand-in for androidx.navigation.ActionOnlyNavDirections (minified name g1.a_2; a = action id,
// b = arguments): holds the real directions.
package g1;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;

public final class a_2 {
    public final int a;
    public final Bundle b;

    public a_2(int actionId) {
        ActionOnlyNavDirections real = new ActionOnlyNavDirections(actionId);
        this.a = real.getActionId();
        this.b = real.getArguments();
    }
}
