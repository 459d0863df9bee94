/*
 * Exposes each thumb of a Slider as its own accessibility virtual view, identified by the thumb's
 * index in getValues(). Hit testing, the listed views and node bounds all use the same index
 * range. The shared rect is refilled by slider.u before each use, so it holds only the last thumb
 * queried. Scroll and set-progress actions change one thumb's value and, on success, refresh the
 * slider and call p with that index.
 */
package app.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.material.slider.Slider;
import com.torlatra.drivesoberly.R;

import g1.q0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import r0.e_2;
import r0.g_2;

public final class SliderAccessibilityHelper extends v0.b_2 {

    public final Rect rect = new Rect();
    public final Slider slider;

    public SliderAccessibilityHelper(Slider slider) {
        super(slider);
        this.slider = slider;
    }

    @Override
    public final int n(float x, float y) {
        int i = 0;
        while (true) {
            Slider slider = this.slider;
            if (i >= slider.getValues().size()) {
                return -1;
            }
            Rect rect = this.rect;
            slider.u(i, rect);
            // Coordinates are truncated to int. The first thumb whose rect contains the point
            // wins, and -1 means no thumb was hit.
            if (rect.contains((int) x, (int) y)) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final void o(ArrayList arrayList) {
        for (int i = 0; i < this.slider.getValues().size(); i++) {
            arrayList.add(Integer.valueOf(i));
        }
    }

    @Override
    public final boolean s(int i, int action, Bundle bundle) {
        Slider slider = this.slider;
        if (slider.isEnabled()) {
            // 4096 and 8192 are the standard scroll-forward and scroll-backward actions.
            if (action == 4096 || action == 8192) {
                float f = slider.V;
                if (f == 0.0f) {
                    f = 1.0f;
                }
                // A step of 0 is treated as 1. When the range would take more than 20 steps, the
                // increment grows: a range of 100 with step 1 gives 100 steps, so the increment
                // becomes 1 × round(100/20) = 5.
                float stepCount = (slider.R - slider.Q) / f;
                float maxSteps = 20;
                if (!(stepCount <= maxSteps)) {
                    f *= Math.round(stepCount / maxSteps);
                }
                if (action == 8192) {
                    f = -f;
                }
                // When k() is true the direction flips a second time, so a backward action on such
                // a slider adds the increment.
                if (slider.k()) {
                    f = -f;
                }
                if (slider.s(i, q0_2.h(((Float) slider.getValues().get(i)).floatValue() + f, slider.getValueFrom(), slider.getValueTo()))) {
                    slider.v();
                    slider.postInvalidate();
                    p(i);
                    return true;
                }
            } else if (action == android.R.id.accessibilityActionSetProgress && bundle != null && bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                boolean changed = slider.s(i, bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE"));
                if (changed) {
                    slider.v();
                    slider.postInvalidate();
                    p(i);
                    return true;
                }
            }
        }
        // Returns false when the slider is disabled, the action is unsupported, the bundle lacks a
        // progress value, or s reports no change.
        return false;
    }

    @Override
    public final void u(int i, g_2 node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.a;
        node.b(e_2.m);
        Slider slider = this.slider;
        List<Float> values = slider.getValues();
        Float value = values.get(i);
        float floatValue = value;
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();
        // Decrease and increase are offered only while the slider is enabled and there is room
        // below or above the current value.
        if (slider.isEnabled()) {
            if (floatValue > valueFrom) {
                node.a(8192);
            }
            if (floatValue < valueTo) {
                node.a(4096);
            }
        }
        // Range type 1 is the float range type.
        accessibilityNodeInfo.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue));
        node.i(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        if (slider.getContentDescription() != null) {
            sb.append(slider.getContentDescription());
            sb.append(",");
        }
        // Whole values print without decimals, so 5.0 becomes "5". Other values get two decimals,
        // so 2.5 becomes "2.50". String.format uses the default locale.
        String str = (int) floatValue == floatValue ? "%.0f" : "%.2f";
        String formattedValue = String.format(str, value);
        String string = slider.getContext().getString(R.string.material_slider_value);
        // With several thumbs, only the first and last are labelled as range ends.
        if (values.size() > 1) {
            if (i == slider.getValues().size() - 1) {
                string = slider.getContext().getString(R.string.material_slider_range_end);
            } else if (i == 0) {
                string = slider.getContext().getString(R.string.material_slider_range_start);
            } else {
                string = "";
            }
        }
        Locale locale = Locale.US;
        // Middle thumbs get an empty label, so their description starts with ", " followed by the
        // value.
        accessibilityNodeInfo.setContentDescription(sb.append(string + ", " + formattedValue).toString());
        Rect rect = this.rect;
        slider.u(i, rect);
        accessibilityNodeInfo.setBoundsInParent(rect);
    }
}
