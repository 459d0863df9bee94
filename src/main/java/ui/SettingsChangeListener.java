package ui;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.preference.Preference;

import app.core.DrinkRepository;
import app.core.PresetRefreshContinuation;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.java.KoinJavaComponent;

/**
 * Change listeners of the settings: kind 1 applies the chosen theme, any other kind the chosen
 * language, with the same mapping MainActivity applies at start. Both let the value be saved.
 */
public final class SettingsChangeListener implements Preference.OnPreferenceChangeListener {
    public final int kind;

    public SettingsChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        String value = (String) newValue;
        if (kind == 1) {
            AppCompatDelegate.setDefaultNightMode(value.equals("light") ? AppCompatDelegate.MODE_NIGHT_NO
                    : value.equals("dark") ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            AppCompatDelegate.setApplicationLocales(value.equals("system") ? LocaleListCompat.getEmptyLocaleList() : LocaleListCompat.forLanguageTags(value));
            // The built-in presets are renamed to the new language.
            DrinkRepository repository = KoinJavaComponent.get(DrinkRepository.class);
            BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresetRefreshContinuation(repository, 1));
        }
        return true;
    }
}
