/*
 * Forwards a click on a preset row's text view to its PresetDeleteFunction, passing the clicked
 * view. Every kind takes the same path, so kind only tells the three listeners apart.
 */
package app.ui.drink;

import android.view.View;

public final class PresetClickListener implements View.OnClickListener {
    public final PresetDeleteFunction handler;
    public final int kind;

    public PresetClickListener(PresetDeleteFunction presetDeleteFunction, int i) {
        this.kind = i;
        this.handler = presetDeleteFunction;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.handler.invoke(view);
                return;
            case 1:
                this.handler.invoke(view);
                return;
            default:
                this.handler.invoke(view);
                return;
        }
    }
}
