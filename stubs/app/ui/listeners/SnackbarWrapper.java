// Stand-in for com.google.android.material.snackbar.Snackbar (invented name
// app.ui.listeners.SnackbarWrapper): holds the real Snackbar.
package app.ui.listeners;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarWrapper {
    private final Snackbar real;

    private SnackbarWrapper(Snackbar real) { this.real = real; }

    public static SnackbarWrapper make(View view, int resId, int duration) { return new SnackbarWrapper(Snackbar.make(view, resId, duration)); }

    /**
     * Returns this wrapper, where the real Snackbar.setAction returns the Snackbar.
     */
    public SnackbarWrapper setAction(int resId, View.OnClickListener listener) {
        real.setAction(resId, listener);
        return this;
    }

    public void show() { real.show(); }
}
