// Stand-in for androidx.navigation.ActionOnlyNavDirections (invented name navigation.ActionDirection):
// holds the real directions.
package navigation;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class ActionDirection implements NavDirections {
    private final ActionOnlyNavDirections real;

    public ActionDirection(int actionId) { this.real = new ActionOnlyNavDirections(actionId); }

    @Override
    public int getActionId() { return real.getActionId(); }

    @Override
    public Bundle getArguments() { return real.getArguments(); }
}
