// Stand-in for com.google.android.material.shape.EdgeTreatment (invented package shape; the int is
// the kind R8 gave the merged class, 0 = a plain edge).
package shape;

public class EdgeTreatment extends com.google.android.material.shape.EdgeTreatment {
    public EdgeTreatment(int kind) {}
}
