// Stand-in for androidx.lifecycle.ViewModel (minified name r0_2).
package androidx.lifecycle;

public abstract class r0_2 extends ViewModel {
}
