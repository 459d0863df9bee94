// Stand-in for com.google.android.material.shape.CornerTreatment (invented package treatment).
package treatment;

public class CornerTreatment extends com.google.android.material.shape.CornerTreatment {
}
