// Stand-in for com.google.android.material.shape.RoundedCornerTreatment (invented package shape):
// hands the corner path on to the real treatment.
package shape;

import com.google.android.material.shape.ShapePath;
import treatment.CornerTreatment;

public final class RoundedCornerTreatment extends CornerTreatment {
    private final com.google.android.material.shape.RoundedCornerTreatment real = new com.google.android.material.shape.RoundedCornerTreatment();

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        real.getCornerPath(shapePath, angle, interpolation, radius);
    }
}
