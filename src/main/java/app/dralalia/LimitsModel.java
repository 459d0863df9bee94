/*
 * The twelve untyped fields serve two roles: build casts them to shape parts, while the limit
 * methods cast some of the same fields to MutableStateHolder. Which role works depends on what was
 * stored; a field holding the other type throws ClassCastException when read in that role.
 */
package app.dralalia;

import com.google.android.material.shape.CornerTreatment;

import util.ArgumentChecks;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import state.MutableStateHolder;

/**
 * Holds corner and edge settings for building a {@link ShapeAppearanceModel}
 * and reads the current drive law and its limits from state holders.
 */
public final class LimitsModel {

    /**
     * Returns the smaller of two limits from the current law; for example with general limit 0.5,
     * young limit 0.2, professional limit 0.1 and both flags true, min becomes 0.2, limit becomes
     * 0.1 and the result is 0.1.
     */
    public double getMinimumDimension() {
        // When the current law equals the value held in bottomRightCorner, the number from
        // bottomLeftCorner is returned and no flags are read.
        if (ArgumentChecks.areEqual(getCurrentLaw(), (DralaLia) bottomRightCorner)) {
            return getLimitValue();
        }
        double limit = getCurrentLaw().limit;
        final YoungLimit forYoungDrivers;
        double min;
        // The flag in topLeftCornerSize selects the young-driver limit, falling back to the
        // general limit when the law has none.
        if ((Boolean) ((MutableStateHolder) topLeftCornerSize).getValue() &&
                (forYoungDrivers = getCurrentLaw().youngLimit) != null) {
            min = forYoungDrivers.limit;
        } else {
            min = limit;
        }
        // The flag in topRightCornerSize swaps in the professional limit when the law defines one;
        // otherwise both operands can stay the general limit.
        if ((Boolean) ((MutableStateHolder) topRightCornerSize).getValue()) {
            final ProfessionalLimit forProfessionals = getCurrentLaw().professionalLimit;
            if (forProfessionals != null) {
                limit = forProfessionals.limit;
            }
        }
        return Math.min(
                min,
                limit
        );
    }

    public double getLimitValue() {
        // Any Number in the holder is accepted, so an Integer 1 comes back as 1.0.
        return ((Number) ((MutableStateHolder) bottomLeftCorner).getValue())
                .doubleValue();
    }

    public DralaLia getCurrentLaw() {
        // The holder is read anew on each call, and getMinimumDimension calls this up to three
        // times.
        return (DralaLia) ((MutableStateHolder) bottomRightCornerSize).getValue();
    }

    /**
     * Declared as Object so an instance can carry either shape parts or state holders; the int
     * constructor leaves all twelve null.
     */
    public Object topLeftCorner,
            topRightCorner,
            bottomRightCorner,
            bottomLeftCorner,
            topLeftCornerSize,
            topRightCornerSize,
            bottomRightCornerSize,
            bottomLeftCornerSize,
            topEdge,
            rightEdge,
            bottomEdge,
            leftEdge;

    /**
     * Sets all four corner sizes to {@code size}.
     */
    public void setCornerSize(final float size) {
        this.topLeftCornerSize = new AbsoluteCornerSize(size);
        this.topRightCornerSize = new AbsoluteCornerSize(size);
        this.bottomRightCornerSize = new AbsoluteCornerSize(size);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(size);
    }

    public LimitsModel() {
        // Defaults are rounded corners of size zero and plain edge treatments, which give square
        // corners and straight edges.
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new EdgeTreatment();
        this.rightEdge = new EdgeTreatment();
        this.bottomEdge = new EdgeTreatment();
        this.leftEdge = new EdgeTreatment();
    }

    /**
     * Leaves all fields unset.
     */
    public LimitsModel(int ignored) {}

    public ShapeAppearanceModel build() {
        // Every field is cast to its shape type here, so the instance's fields must hold shape
        // parts, not state holders, when this runs.
        ShapeAppearanceModel shapeAppearanceModel =
                new ShapeAppearanceModel.Builder()
        .setTopLeftCorner((CornerTreatment) topLeftCorner)
        .setTopRightCorner((CornerTreatment) topRightCorner)
        .setBottomRightCorner((CornerTreatment) bottomRightCorner)
        .setBottomLeftCorner((CornerTreatment) bottomLeftCorner)
        .setTopLeftCornerSize((CornerSize) topLeftCornerSize)
        .setTopRightCornerSize((CornerSize) topRightCornerSize)
        .setBottomRightCornerSize((CornerSize) bottomRightCornerSize)
        .setBottomLeftCornerSize((CornerSize) bottomLeftCornerSize)
        .setTopEdge((EdgeTreatment) topEdge)
        .setRightEdge((EdgeTreatment) rightEdge)
        .setBottomEdge((EdgeTreatment) bottomEdge)
        .setLeftEdge((EdgeTreatment) leftEdge).build();
        return shapeAppearanceModel;
    }
}
