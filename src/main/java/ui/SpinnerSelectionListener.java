/*
 * One selection listener serves two targets, chosen by kind. Kind 0 treats target as a
 * DrinkerFragment: it picks a DralaLia by position from the LimitsModel's leftEdge list and stores
 * it in bottomRightCornerSize. When the resulting current law has an empty country code, it also
 * fills the limit text with the limit value. Kind 1 treats target as a DropDownPreference and
 * applies the entry value at the chosen position when that value differs from the stored one.
 */
package ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.preference.DropDownPreference;

import com.torlatra.drivesoberly.ui.fragment.DrinkerFragment;

import app.dralalia.DralaLia;
import app.dralalia.LimitsModel;
import runtime.ArgumentChecks;
import state.MutableStateHolder;

import java.util.List;

import kotlin.math.MathKt;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    /**
     * Its type depends on kind: a DrinkerFragment for 0 and a DropDownPreference for 1. A mismatch
     * throws ClassCastException when an item is selected.
     */
    public final Object target;

    public SpinnerSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onSelectionIgnoredFirst(AdapterView adapterView) {
    }

    private final void onSelectionIgnoredSecond(AdapterView adapterView) {
    }

    private final void onSelectionIgnoredThird(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        DralaLia currentLaw;
        // Kinds other than 0 and 1 take no action.
        switch (this.kind) {
            case 0:
                ArgumentChecks.checkParameterNotNull(adapterView, "parent");
                DrinkerFragment drinkerScreen = (DrinkerFragment) this.target;
                LimitsModel dralaLiaService = drinkerScreen.dralaLiaService;
                if (dralaLiaService == null) {
                    ArgumentChecks.throwUninitializedProperty("dralaLiaService");
                    throw null;
                }
                List countries = (List) dralaLiaService.leftEdge;
                // A position outside the list, such as -1 or size(), falls back to
                // bottomRightCorner instead of throwing.
                if (position < 0 || position >= countries.size()) {
                    currentLaw = (DralaLia) dralaLiaService.bottomRightCorner;
                } else {
                    currentLaw = (DralaLia) countries.get(position);
                }
                ((MutableStateHolder) dralaLiaService.bottomRightCornerSize).setValue(currentLaw);
                LimitsModel dralaLiaService2 = drinkerScreen.dralaLiaService;
                if (dralaLiaService2 == null) {
                    ArgumentChecks.throwUninitializedProperty("dralaLiaService");
                    throw null;
                }
                // The check reads getCurrentLaw() after the new law has been stored. The limit
                // field is filled only when that law's country code is empty.
                if (dralaLiaService2.getCurrentLaw().countryCode.length() == 0) {
                    LimitsModel dralaLiaService3 = drinkerScreen.dralaLiaService;
                    if (dralaLiaService3 == null) {
                        ArgumentChecks.throwUninitializedProperty("dralaLiaService");
                        throw null;
                    }
                    // Rounds to two decimals. For example, 0.4999 × 100 = 49.99, roundToInt gives
                    // 50, and 50 / 100.0 is shown as "0.5".
                    double limitValue = dralaLiaService3.getLimitValue() * 100;
                    TextView textView = drinkerScreen.editTextCurrentLimit;
                    if (textView == null) {
                        ArgumentChecks.throwUninitializedProperty("editTextCurrentLimit");
                        throw null;
                    }
                    textView.setText(String.valueOf(MathKt.roundToInt(limitValue) / 100.0));
                }
                return;
            case 1:
                DropDownPreference preference = (DropDownPreference) this.target;
                if (position >= 0) {
                    String newValue = preference.getEntryValues()[position].toString();
                    // Reselecting the entry whose value is already stored changes nothing and
                    // fires no listener.
                    if (!newValue.equals(preference.getValue())) {
                        // setValue runs whatever callChangeListener returns.
                        preference.callChangeListener(newValue);
                        preference.setValue(newValue);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
        }
    }
}
