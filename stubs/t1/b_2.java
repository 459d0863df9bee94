// Stand-in for androidx.security.crypto.EncryptedSharedPreferences (minified name t1.b_2, also
// named app.prefs.PreferenceStore; a and create = EncryptedSharedPreferences.create with the
// AES256_SIV key scheme and AES256_GCM value scheme): holds the real preferences.
package t1;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Set;
import l5.s_2;

public class b_2 implements SharedPreferences {
    private final SharedPreferences real;

    public b_2(SharedPreferences real) { this.real = real; }

    public static b_2 a(Context context, String fileName, s_2 masterKey) {
        try {
            return new b_2(EncryptedSharedPreferences.create(context, fileName, masterKey.real,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM));
        } catch (GeneralSecurityException | IOException e) {
            // Unlike EncryptedSharedPreferences.create, which throws GeneralSecurityException or
            // IOException to the caller, this stub rethrows either one wrapped in an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public static b_2 create(Context context, String fileName, s_2 masterKey) { return a(context, fileName, masterKey); }

    @Override public Map<String, ?> getAll() { return real.getAll(); }
    @Override public String getString(String key, String defValue) { return real.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return real.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return real.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return real.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return real.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return real.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return real.contains(key); }
    @Override public SharedPreferences.Editor edit() { return new a_2(real.edit()); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { real.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { real.unregisterOnSharedPreferenceChangeListener(listener); }
}
