// Stand-in for androidx.appcompat.app.AlertDialog.Builder (minified name g.j_2; b = its params,
// a = create()): holds the real builder.
package g;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

public final class j_2 {
    private final AlertDialog.Builder real;
    public final Object b;

    public j_2(Context context) {
        this.real = new AlertDialog.Builder(context);
        this.b = new f_2(real.getContext());
    }

    public AlertDialog a() {
        f_2 params = (f_2) b;
        return real.setTitle(params.d).setMessage(params.f).setCancelable(params.k)
                .setPositiveButton(params.g, params.h).create();
    }
}
