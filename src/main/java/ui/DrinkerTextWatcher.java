/*
 * One watcher class serves two numeric fields, chosen by kind. Kind 0 parses the text as a limit
 * and writes it into the LimitsModel's bottomLeftCorner state holder. Any other kind parses a body
 * weight, bounds it, and passes it to setWeight on the BodyAlcoholModel held in the fragment's
 * container. All updates happen in afterTextChanged; the other two callbacks only assert a
 * non-null argument.
 */
package ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.alcohol.BodyAlcoholModel;
import app.codec.NumberParsing;
import app.core.AppContainer;
import app.dralalia.LimitsModel;

import com.torlatra.drivesoberly.ui.fragment.DrinkerFragment;

import runtime.ArgumentChecks;
import state.MutableStateHolder;

public final class DrinkerTextWatcher implements TextWatcher {
    /**
     * 0 selects the limit field; every other value selects the weight field.
     */
    public final int kind;
    public final DrinkerFragment fragment;

    public DrinkerTextWatcher(DrinkerFragment drinkerFragment, int kind) {
        this.kind = kind;
        this.fragment = drinkerFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                ArgumentChecks.checkParameterNotNull(s, "s");
                // When parsing yields null, the method returns and the last stored limit stays in
                // place.
                Double parsedLimit = NumberParsing.parseDoubleOrNull(s.toString());
                if (parsedLimit != null) {
                    double limit = parsedLimit.doubleValue();
                    LimitsModel dralaLiaService = this.fragment.dralaLiaService;
                    // The limit is stored as parsed, with no bounds, unlike the weight. An unset
                    // dralaLiaService is reported under that field name.
                    if (dralaLiaService != null) {
                        ((MutableStateHolder) dralaLiaService.bottomLeftCorner).setValue(Double.valueOf(limit));
                        return;
                    } else {
                        ArgumentChecks.throwUninitializedProperty("dralaLiaService");
                        throw null;
                    }
                }
                return;
            default:
                ArgumentChecks.checkParameterNotNull(s, "s");
                DrinkerFragment drinkerFragment = this.fragment;
                Double parsedWeight = NumberParsing.parseDoubleOrNull(s.toString());
                if (parsedWeight != null) {
                    double weight = parsedWeight.doubleValue();
                    // Keep the weight within 10..500.
                    if (weight < 10.0d) {
                        weight = 10.0d;
                    }
                    // For example, 5 becomes 10, 720 becomes 500, and 72.5 passes unchanged.
                    if (weight > 500.0d) {
                        weight = 500.0d;
                    }
                    AppContainer sessionStore = drinkerFragment.digestionRepository;
                    if (sessionStore != null) {
                        // The model is taken from the container's second and cast, so that slot
                        // must hold a BodyAlcoholModel.
                        BodyAlcoholModel session = (BodyAlcoholModel) sessionStore.second;
                        session.setWeight(weight);
                        return;
                    } else {
                        ArgumentChecks.throwUninitializedProperty("digestionRepository");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No state changes here or in onTextChanged. Edits take effect only once afterTextChanged
        // runs.
        switch (this.kind) {
            case 0:
                ArgumentChecks.checkParameterNotNull(s, "s");
                break;
            default:
                ArgumentChecks.checkParameterNotNull(s, "s");
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                ArgumentChecks.checkParameterNotNull(s, "s");
                break;
            default:
                ArgumentChecks.checkParameterNotNull(s, "s");
                break;
        }
    }
}
