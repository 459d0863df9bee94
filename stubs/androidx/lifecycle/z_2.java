// Stand-in for androidx.lifecycle.MutableLiveData (minified name z_2; e = postValue, f = setValue,
// k is the "not set" marker that getValue() never returns).
package androidx.lifecycle;

public class z_2 extends MutableLiveData<Object> {
    public static final Object k = new Object();

    public void e(Object value) { postValue(value); }

    public void f(Object value) { setValue(value); }
}
