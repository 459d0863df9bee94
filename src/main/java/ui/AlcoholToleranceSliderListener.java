package ui;

import a.c0_2;

import android.widget.TextView;

import com.torlatra.drivesoberly.ui.fragment.DrinkerFragment;

import app.core.AppContainer;
import numbers.Rounding;
import runtime.ArgumentChecks;
import slider.SliderBase;

public final class AlcoholToleranceSliderListener {
    public final int offset;
    public final DrinkerFragment fragment;
    public final AppContainer repository;

    public AlcoholToleranceSliderListener(int offset, DrinkerFragment fragment, AppContainer repository) {
        this.offset = offset;
        this.fragment = fragment;
        this.repository = repository;
    }

    /**
     * The slider value is rounded to an int and combined with offset by c0_2.n to pick a label
     * index. That index must fall inside the tolerance label list, or get throws.
     */
    public final void showToleranceText(SliderBase slider, float endExclusive) {
        int index = c0_2.n(Rounding.roundToInt(endExclusive), this.offset);
        TextView textView = this.fragment.textViewAlcoholToleranceTextValue;
        if (textView == null) {
            ArgumentChecks.throwUninitializedProperty("textViewAlcoholToleranceTextValue");
            throw null;
        }
        textView.setText((CharSequence) this.repository.getAlcoholToleranceLabels().get(index));
    }
}
