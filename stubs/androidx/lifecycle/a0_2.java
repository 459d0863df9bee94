// Stand-in for androidx.lifecycle.Observer (minified name a0_2; b = onChanged).
package androidx.lifecycle;

public interface a0_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) { b(value); }
}
