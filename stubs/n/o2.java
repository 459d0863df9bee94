// Stand-in for androidx.appcompat.widget.ResourceManagerInternal (minified name n.o2; f = getDrawable).
package n;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ResourceManagerInternal;

public final class o2 {
    public Drawable f(Context context, int resId) { return ResourceManagerInternal.get().getDrawable(context, resId); }
}
