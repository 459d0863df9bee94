/*
 * Maps a seek bar position onto two parallel arrays. The label at that index goes into the
 * fragment's "when" text view, and the value becomes the fragment's offsetMinutes.
 */
package ui;

import android.widget.SeekBar;
import android.widget.TextView;

import com.torlatra.drivesoberly.ui.fragment.AddDrinkFragment;

import runtime.ArgumentChecks;

public final class DrinkSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AddDrinkFragment fragment;
    public final String[] labels;
    public final long[] values;

    public DrinkSeekBarListener(AddDrinkFragment fragment, String[] labels, long[] values) {
        this.fragment = fragment;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        AddDrinkFragment fragment = this.fragment;
        TextView textView = fragment.textViewWhenText;
        if (textView == null) {
            ArgumentChecks.throwUninitializedProperty("textViewWhenText");
            throw null;
        }
        // progress indexes both arrays directly, so each needs at least max+1 entries. For
        // example, progress 2 shows labels[2] and stores values[2].
        textView.setText(this.labels[progress]);
        fragment.offsetMinutes = this.values[progress];
    }

    /**
     * Both user drags and programmatic changes update the fragment in onProgressChanged, so touch
     * start and stop need no work.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
