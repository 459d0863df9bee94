// Stand-in for androidx.core.app.TaskStackBuilder (minified name e0.k_2; b = the source context,
// f = addParentStack, a = its intents, read and added through the public methods): holds the real builder.
package e0;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.TaskStackBuilder;
import java.util.ArrayList;

public final class k_2 {
    public final TaskStackBuilder real;
    public final Context b;
    public final ArrayList<Intent> a;

    public k_2(Context context) {
        this.real = TaskStackBuilder.create(context);
        this.b = context;
        this.a = new ArrayList<Intent>() {
            @Override
            public Intent get(int index) { return real.editIntentAt(index); }

            @Override
            public int size() { return real.getIntentCount(); }

            @Override
            public boolean add(Intent intent) {
                real.addNextIntent(intent);
                return true;
            }
        };
    }

    public k_2 f(ComponentName component) {
        real.addParentStack(component);
        return this;
    }
}
