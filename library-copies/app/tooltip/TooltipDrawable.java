/*
 * Draws a tooltip body, through the superclass's shape drawing, with one line of centered text.
 * The body is scaled about a pivot and shifted sideways to stay inside the window frame. The kind
 * 1 layoutListener keeps anchorX and windowFrame current, and computeHorizontalOffset reads both.
 * draw uses that shift, and so does onBoundsChange when autoAdjustShape is set, where it rebuilds
 * the bottom edge so its offset counters the shift. Intrinsic size comes from the text helper's
 * paint, the padding and the minimum sizes.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import app.dralalia.LimitsModel;
import app.layout.LayoutChangeListener;

import shape.CornerSize;
import shape.EdgeTreatment;
import shape.SheetStateListener;

import shapedefaults.ShapeDefaults;

import textdrawable.TextDrawableDelegate;
import textdrawable.TextDrawableHelper;

import textstyle.TextAppearance;

public final class TooltipDrawable extends SheetStateListener implements TextDrawableDelegate {
    public final Context context;
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final TextDrawableHelper textHelper = new TextDrawableHelper(this);
    public final LayoutChangeListener layoutListener = new LayoutChangeListener(1, this);
    public final Rect windowFrame = new Rect();
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /**
     * Fraction of the bounds height, from the top, where the scale pivot sits; 0.5 is the vertical
     * center.
     */
    public float pivotYRatio = 0.5f;
    public float alpha = 1.0f;
    public CharSequence text;
    public int horizontalPadding;
    public int minWidth;
    public int minHeight;
    public int edgeMargin;
    public boolean autoAdjustShape;
    public int arrowSize;
    public int anchorX;

    public TooltipDrawable(Context context, int i) {
        super(context, null, 0, i);
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        TextPaint textPaint = textHelper.textPaint;
        textPaint.density = density;
        // CENTER alignment makes the x passed to drawText the text's midpoint, so draw can pass
        // bounds.centerX().
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        float computeHorizontalOffset = computeHorizontalOffset();
        double d = arrowSize;
        // Raises the body by arrowSize times (sqrt 2 minus 1); for an arrowSize of 10 that is
        // about -4.14.
        float verticalOffset = (float) -(Math.sqrt(2.0d) * d - d);
        // The scale is applied before the translate, so both offsets are in scaled units.
        canvas.scale(this.scaleX, this.scaleY, getBounds().left + (getBounds().width() * 0.5f), getBounds().top + (getBounds().height() * this.pivotYRatio));
        canvas.translate(computeHorizontalOffset, verticalOffset);
        super.draw(canvas);
        if (this.text != null) {
            float centerY = getBounds().centerY();
            TextPaint textPaint = this.textHelper.textPaint;
            textPaint.getFontMetrics(this.fontMetrics);
            Paint.FontMetrics fontMetrics = this.fontMetrics;
            // Ascent is negative, so this centers the glyphs on centerY: with ascent -20, descent
            // 6 and centerY 50, the baseline is 50 - (-14 / 2) = 57.
            int i = (int) (centerY - ((fontMetrics.descent + fontMetrics.ascent) / 2.0f));
            TextDrawableHelper textDrawableHelper = this.textHelper;
            TextAppearance textAppearance = textDrawableHelper.textAppearance;
            if (textAppearance != null) {
                textPaint.drawableState = getState();
                TextDrawableHelper helper = this.textHelper;
                helper.textAppearance.updateDrawState(this.context, helper.textPaint, helper.fontCallback);
                // Alpha is set after updateDrawState, so it applies to the paint as that call left
                // it.
                this.textHelper.textPaint.setAlpha((int) (this.alpha * 255.0f));
            }
            CharSequence charSequence = this.text;
            canvas.drawText(charSequence, 0, charSequence.length(), getBounds().centerX(), i, textDrawableHelper.textPaint);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int) Math.max(this.textHelper.textPaint.getTextSize(), this.minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        float f = this.horizontalPadding * 2;
        CharSequence charSequence = this.text;
        // Text width plus padding on both sides, but never below minWidth; with no text, only the
        // padding counts.
        return (int) Math.max(f + (charSequence == null ? 0.0f : this.textHelper.getTextWidth(charSequence.toString())), this.minWidth);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        if (this.autoAdjustShape) {
            LimitsModel model = ShapeDefaults.newLimitsModel();
            // The edge is rebuilt on each bounds change because its clamp depends on the bounds
            // width.
            model.bottomEdge = createShapeOffset();
            setShapeAppearanceModel(model.build());
        }
    }

    // Shifts the tooltip horizontally so it stays inside the visible window frame.
    public final float computeHorizontalOffset() {
        int offset;
        Rect rect = this.windowFrame;
        int right = rect.right;
        // Example: frame right 1080, anchorX 900, edgeMargin 16, bounds right 200: 180 < 216, so
        // the offset is 1080 - 200 - 900 - 16 = -36, a shift 36 left. If the body fits on both
        // sides, the result is 0; otherwise the left branch returns a positive shift.
        if (right - this.anchorX < this.edgeMargin + getBounds().right) {
            offset = ((right - getBounds().right) - this.anchorX) - this.edgeMargin;
        } else {
            if ((rect.left - this.anchorX) + this.edgeMargin <= getBounds().left) {
                return 0.0f;
            }
            offset = ((rect.left - getBounds().left) - this.anchorX) + this.edgeMargin;
        }
        return offset;
    }

    public final EdgeTreatment createShapeOffset() {
        // Negates the body's shift and clamps it to ±(width - arrowSize·√2) / 2. Example: width
        // 200 and arrowSize 10 give a limit of about 92.93, so a shift of -36 becomes 36.
        float f = -computeHorizontalOffset();
        double width = getBounds().width();
        double d = this.arrowSize;
        float span = (float) (width - (Math.sqrt(2.0d) * d));
        float maxOffset = (span / 2.0f) - 0.0f;
        return new EdgeTreatment(new CornerSize(this.arrowSize), Math.min(Math.max(f, -maxOffset), maxOffset));
    }
}
