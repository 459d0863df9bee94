/*
 * Defines a fixed list of seven built-in drink presets and five language tags, plus two lookups
 * that match a drink's volume, degree and emoji against those presets. findPresetName returns the
 * matched preset's name in the context's current language. matchesPresetName instead checks
 * whether a given name equals that preset's name in any listed language. Both use the same linear
 * search with a tolerance, so when several presets match, the earliest in the list wins.
 */
package app.drink;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import com.torlatra.drivesoberly.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import checks.ArgumentChecks;

public abstract class DrinkPresets {
    /**
     * Order matters, because both lookups stop at the first match.
     */
    public static final List presets;
    public static final List languageTags;

    static {
        DrinkPreset spec;
        DrinkPreset spec2;

        spec = new DrinkPreset(130.0, 13.0, R.string.preset_red_wine, "🍷");

        spec2 = new DrinkPreset(250.0, 4.5, R.string.preset_light_beer, "🍺");

        presets = ArraysKt.asList(new DrinkPreset[]{spec, spec2, new DrinkPreset(500.0, 4.5, R.string.preset_light_beer, "🍺"), new DrinkPreset(330.0, 9.0, R.string.preset_triple_beer, "🍺"), new DrinkPreset(250.0, 2.5, R.string.preset_soft_cider, "🍺"), new DrinkPreset(80.0, 17.0, R.string.preset_martini, "🥃"), new DrinkPreset(80.0, 30.0, R.string.preset_whisky, "🥃")});

        // Locales whose translations matchesPresetName accepts; "en" carries no region.
        languageTags = ArraysKt.asList(new String[]{"en", "fr-FR", "de-DE", "es-ES", "it-IT"});
    }

    /**
     * For example, volume 250.0, degree 4.5 and "🍺" match the second preset and return its light
     * beer name, while 250.0 with "🍷" matches nothing and returns null.
     */
    public static final String findPresetName(Context context, double volume, double degree, String emoji) {
        Object found = null;
        DrinkPreset spec;

        ArgumentChecks.checkParameterIsNotNull(context, "context");
        ArgumentChecks.checkParameterIsNotNull(emoji, "emoji");

        Iterator i = presets.iterator();

        // A preset matches when volume and degree agree within 0.001 and the emoji is the same
        while (i.hasNext()) {
            found = i.next();

            spec = (DrinkPreset) found;

            if (Math.abs(spec.volume - volume) < 0.001 && Math.abs(spec.degree - degree) < 0.001 && spec.emoji.equals(emoji)) {
                break;
            }

            // Cleared so that found is null when the loop ends without a break.
            found = null;
        }

        spec = (DrinkPreset) found;

        // The name is resolved in the context's current locale.
        return (spec != null) ? context.getString(spec.nameResId) : null;
    }

    /**
     * Returns false when no preset matches. When one does, currentName must equal its translated
     * name in one of the listed languages, so a French name is accepted even while the app runs in
     * English.
     */
    public static final boolean matchesPresetName(Context context, String currentName, double volume, double degree, String emoji) {
        Object found = null;
        DrinkPreset spec;
        Configuration overrideConfig;
        Locale locale;
        Context presetContext;
        Iterable collection;
        List collection2;
        Set names;

        ArgumentChecks.checkParameterIsNotNull(context, "context");
        ArgumentChecks.checkParameterIsNotNull(currentName, "currentName");
        ArgumentChecks.checkParameterIsNotNull(emoji, "emoji");

        Iterator i = presets.iterator();

        while (i.hasNext()) {
            found = i.next();

            spec = (DrinkPreset) found;

            if (Math.abs(spec.volume - volume) < 0.001 && Math.abs(spec.degree - degree) < 0.001 && spec.emoji.equals(emoji)) {
                break;
            }

            found = null;
        }

        spec = (DrinkPreset) found;

        if (spec != null) {
            collection = languageTags;
            collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));

            i = collection.iterator();

            // Collect the preset's name in every supported language
            while (i.hasNext()) {
                // Copies the current configuration so only the locale changes;
                // createConfigurationContext returns a new context and leaves the caller's context
                // untouched.
                overrideConfig = new Configuration(context.getResources().getConfiguration());
                locale = Locale.forLanguageTag((String) i.next());

                overrideConfig.setLocales(new LocaleList(locale));

                presetContext = context.createConfigurationContext(overrideConfig);

                collection2.add(presetContext.getString(spec.nameResId));
            }

            // Gathers the names into a set, so languages that share a translation become a single
            // entry; with five tags the default branch always runs.
            switch (collection2.size()) {
                case 0:
                    names = SetsKt.emptySet();
                    break;
                case 1:
                    names = Collections.singleton(collection2.get(0));

                    ArgumentChecks.checkExpressionValueIsNotNull(names, "singleton(...)");

                    break;
                default:
                    names = new LinkedHashSet(MapsKt.mapCapacity(collection2.size()));

                    CollectionsKt.toCollection(collection2, names);
            }

            // Exact, case-sensitive match against the localised names.
            return names.contains(currentName);
        }

        return false;
    }
}
