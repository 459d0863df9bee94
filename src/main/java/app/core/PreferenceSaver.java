/*
 * Saves one setting value from a flow into the preference store and then publishes it on the
 * matching DralaLiaManager live data, chosen by kind. Each value is written and applied before any
 * live data is updated. Changing the young-driver or professional-driver flag also republishes
 * LimitsModel.getCurrentLaw() on limitLiveData, so the limit reflects the new flag.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.z_2;

import com.torlatra.drivesoberly.R;

import app.dralalia.DralaLia;
import app.dralalia.LimitsModel;

public final class PreferenceSaver implements j5.b_2 {

    /**
     * Kind 0 expects a DralaLia, kinds 1 and 2 a Boolean, and any other kind a Number.
     */
    public final int kind;
    public final t1.b_2 prefs;
    public final DralaLiaManager settings;

    public PreferenceSaver(t1.b_2 preferenceStore, DralaLiaManager dralaLiaManager, int i) {
        this.kind = i;
        this.prefs = preferenceStore;
        this.settings = dralaLiaManager;
    }

    @Override
    public final Object c(Object value, q4.b_2 continuation) {
        switch (this.kind) {
            case 0:
                return saveCountry((DralaLia) value);
            case 1:
                return saveYoungDriver((Boolean) value);
            case 2:
                return saveProfessionalDriver((Boolean) value);
            default:
                return saveCustomLimit((Number) value);
        }
    }

    /**
     * Only the country code string is stored, while the whole DralaLia object is published on
     * limitLiveData.
     */
    private final Object saveCountry(DralaLia value) {
        t1.a_2 editor = (t1.a_2) this.prefs.edit();
        String key = ((Context) this.settings.context).getString(R.string.countryCode);
        String val = value.countryCode;
        editor.putString(key, val);
        editor.apply();
        ((z_2) this.settings.limitLiveData).e(value);
        return k4.i_2.c;
    }

    private final Object saveYoungDriver(Boolean value) {
        boolean val = value.booleanValue();
        t1.a_2 editor = (t1.a_2) this.prefs.edit();
        String key = ((Context) this.settings.context).getString(R.string.user_young_driver);
        editor.putBoolean(key, val);
        editor.apply();
        ((z_2) this.settings.youngLiveData).e(value);
        ((z_2) this.settings.limitLiveData).e(((LimitsModel) this.settings.lawConfig).getCurrentLaw());
        return k4.i_2.c;
    }

    private final Object saveProfessionalDriver(Boolean value) {
        boolean val = value.booleanValue();
        t1.a_2 editor = (t1.a_2) this.prefs.edit();
        String key = ((Context) this.settings.context).getString(R.string.user_professional_driver);
        editor.putBoolean(key, val);
        editor.apply();
        ((z_2) this.settings.professionalLiveData).e(value);
        ((z_2) this.settings.limitLiveData).e(((LimitsModel) this.settings.lawConfig).getCurrentLaw());
        return k4.i_2.c;
    }

    private final Object saveCustomLimit(Number value) {
        double val = value.doubleValue();
        t1.a_2 editor = (t1.a_2) this.prefs.edit();
        String key = ((Context) this.settings.context).getString(R.string.customCountryLimit);
        // The preference is stored as a float, so precision is narrowed: 0.05 is saved as about
        // 0.0500000007. The value published below keeps the full double.
        editor.putFloat(key, (float) val);
        editor.apply();
        ((z_2) this.settings.lawLiveData).e(new Double(val));
        return k4.i_2.c;
    }
}
