// Stand-in for androidx.fragment.app.Fragment as the code names its members (minified name a1.x_2):
// E = onResume, I = onViewCreated, y = onCreateView, z = onDestroyView, M = requireContext,
// m = getString, r = isAdded. D is the "super was called" flag the copied bodies set; the
// real callbacks call super themselves here.
package a1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public abstract class x_2 extends Fragment {
    public boolean D;

    public void E() {}

    public void I(View view, Bundle savedInstanceState) {}

    public View y(LayoutInflater inflater, ViewGroup container) { return null; }

    public void z() {}

    @Override
    public final void onResume() {
        super.onResume();
        E();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        I(view, savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        z();
    }

    public final Context M() { return requireContext(); }

    public final String m(int resId) { return getString(resId); }

    public final boolean r() { return isAdded(); }
}
