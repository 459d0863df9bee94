// Stand-in for com.google.android.material.shape.CornerSize (invented package shape).
package shape;

public interface CornerSize extends com.google.android.material.shape.CornerSize {
}
