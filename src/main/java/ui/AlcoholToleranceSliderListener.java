package ui;

import android.widget.TextView;

import com.torlatra.drivesoberly.ui.fragment.DrinkerFragment;

import app.core.AppContainer;
import runtime.ArgumentChecks;

import com.google.android.material.slider.Slider;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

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
     * The slider value is rounded to an int and capped at offset by coerceAtMost to pick a label
     * index. That index must fall inside the tolerance label list, or get throws.
     */
    public final void showToleranceText(Slider slider, float endExclusive) {
        int index = RangesKt.coerceAtMost(MathKt.roundToInt(endExclusive), this.offset);
        TextView textView = this.fragment.textViewAlcoholToleranceTextValue;
        if (textView == null) {
            ArgumentChecks.throwUninitializedProperty("textViewAlcoholToleranceTextValue");
            throw null;
        }
        textView.setText((CharSequence) this.repository.getAlcoholToleranceLabels().get(index));
    }
}
