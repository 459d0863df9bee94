// Stand-in for androidx.appcompat.app.AlertController.AlertParams (minified name g.f_2): the
// fields the code fills (a = context, d = title, f = message, k = cancelable, g = positive button
// text, h = its listener); g.j_2.a() hands them to the real AlertDialog.Builder.
package g;

import android.content.Context;
import android.content.DialogInterface;

public final class f_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public boolean k = true;
    public CharSequence g;
    public DialogInterface.OnClickListener h;

    public f_2(Context context) { this.a = context; }
}
