/*
 * Forwards every view-tree scroll change to the slider's w() method, keeping no state beyond the
 * slider reference.
 */
package app.slider;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

public final class SliderScrollListener
        implements ViewTreeObserver.OnScrollChangedListener {
    public final Slider slider;

    public SliderScrollListener(Slider slider) {
        this.slider = slider;
    }

    @Override
    public final void onScrollChanged() {
        this.slider.w();
    }
}
