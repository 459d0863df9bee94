// Stand-in for com.google.android.material.slider.BaseSlider (invented name slider.SliderBase; the
// real class is package-private): holds the real Slider.
package slider;

import com.google.android.material.slider.Slider;

public final class SliderBase {
    public final Slider real;

    public SliderBase(Slider real) { this.real = real; }
}
