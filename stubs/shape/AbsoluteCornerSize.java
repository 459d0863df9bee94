// Stand-in for com.google.android.material.shape.AbsoluteCornerSize (invented package shape):
// holds the real corner size.
package shape;

import android.graphics.RectF;

public final class AbsoluteCornerSize implements CornerSize {
    private final com.google.android.material.shape.AbsoluteCornerSize real;

    public AbsoluteCornerSize(float size) { this.real = new com.google.android.material.shape.AbsoluteCornerSize(size); }

    @Override
    public float getCornerSize(RectF bounds) { return real.getCornerSize(bounds); }
}
