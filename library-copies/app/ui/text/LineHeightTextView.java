/*
 * A text view that, after a text appearance style is applied, reads a line-height dimension from
 * that style and sets it as the line height. setTextAppearance obtains the style's attributes and
 * passes them to resolveDimension with indices 1 and 2. It then recycles the array and applies the
 * result only when it is non-negative.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.torlatra.drivesoberly.R;

import styles.TextAppearanceStyleable;

import widget.BaseTextView;

import themes.ThemeUtils;

public final class LineHeightTextView extends BaseTextView {
    /**
     * Tries each attribute index in order and returns the first non-negative pixel size, or -1 if
     * none resolves. For example, with indices 1 and 2, if index 1 yields -1 and index 2 yields
     * 24, the result is 24.
     */
    public static int resolveDimension(Context context, TypedArray typedArray, int... attrs) {
        TypedValue value;
        TypedArray styledAttributes;
        int dimensionPixelSize = -1;

        for (int i : attrs) {
            // Stops once an earlier index has already produced a size.
            if (dimensionPixelSize >= 0) {
                break;
            }

            value = new TypedValue();

            // TYPE_ATTRIBUTE: the value points at a theme attribute that holds the dimension
            if (typedArray.getValue(i, value) && value.type == 2) {
                styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{value.data});

                dimensionPixelSize = styledAttributes.getDimensionPixelSize(0, -1);

                styledAttributes.recycle();
            } else {
                dimensionPixelSize = typedArray.getDimensionPixelSize(i, -1);
            }
        }

        return dimensionPixelSize;
    }

    @Override
    public final void setTextAppearance(Context context, int textAppearance) {
        TypedArray typedArray;
        int dimensionPixelSize;

        super.setTextAppearance(context, textAppearance);

        // The flag defaults to true when the theme does not define it.
        if (ThemeUtils.getBooleanThemeAttr(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            typedArray = context.getTheme().obtainStyledAttributes(textAppearance, TextAppearanceStyleable.attrs);

            dimensionPixelSize = resolveDimension(getContext(), typedArray, 1, 2);

            // Recycled only after resolveDimension has finished reading from it.
            typedArray.recycle();

            if (dimensionPixelSize >= 0) {
                setLineHeight(dimensionPixelSize);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
