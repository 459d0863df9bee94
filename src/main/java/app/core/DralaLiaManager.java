/*
 * Loads per-country limit records from the drive_laws.json asset, restores the user's
 * young-driver, professional-driver, country and custom-limit choices from preferences, and seeds
 * four live-data fields with the starting values; a separate no-arg form instead fills the same
 * six fields with drawable id groups that getTintList matches to choose tint lists. In the Context
 * form, parsed DralaLia records go into a LimitsModel whose fields then hold each selection, the
 * stored or locale country picks one law, and LawLoadCoroutine is started before the live data is
 * seeded. Static helpers build button tint lists, a three-layer rating drawable and a colour
 * filter.
 */
package app.core;

import a.c0_2;

import a1.b0_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.LocaleList;

import androidx.lifecycle.z_2;

import app.dralalia.DralaLia;
import app.dralalia.LawComparator;
import app.dralalia.LimitsModel;
import app.dralalia.ProfessionalLimit;
import app.dralalia.YoungLimit;

import com.torlatra.drivesoberly.R;

import g1.q0_2;

import g5.y_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import n.o2;
import n.u_2;
import n.v2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DralaLiaManager {
    /**
     * All six fields are typed Object because the two constructors store different things in them:
     * the Context constructor keeps the Context, a LimitsModel and four z_2 objects, while the
     * no-arg constructor keeps int arrays of drawable ids. Any code that casts a field must match
     * the constructor that built the instance.
     */
    public final Object context;
    public final Object lawConfig;
    public final Object limitLiveData;
    public final Object youngLiveData;
    public final Object professionalLiveData;
    public final Object lawLiveData;

    // Whether the array contains the id
    public static boolean equals(int[] tintList, int id) {
        for (int tint : tintList) {
            if (tint == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first state set that matches a view's state, so the order of the
     * four state sets decides priority. The first colour ignores baseColor and comes from the
     * colorButtonNormal attribute, the second and third both take the colour h0.a_2.b derives from
     * colorControlHighlight and baseColor, and the last is baseColor itself.
     */
    public static ColorStateList createButtonTint(Context context, int baseColor) {
        int[][] states = {v2.b, v2.d, v2.c, v2.f_3};
        int[] colors = new int[4];
        int controlHighlight = v2.c(context, R.attr.colorControlHighlight);
        colors[0] = v2.b(context, R.attr.colorButtonNormal);
        colors[1] = h0.a_2.b(controlHighlight, baseColor);
        colors[2] = h0.a_2.b(controlHighlight, baseColor);
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Builds a three-layer drawable whose layers carry the ids ProgressBar looks up: background,
     * secondaryProgress and progress. Each star drawable is reused as is only when it is already a
     * BitmapDrawable of exactly size by size pixels; otherwise it is drawn into a new size-by-size
     * ARGB_8888 bitmap. For example a 48-pixel dimension with a 36-pixel source fails the size
     * check and takes the redraw path.
     */
    public static LayerDrawable createRatingDrawable(o2 drawableManager, Context context, int sizeDimen) {
        Bitmap bitmap;
        BitmapDrawable primaryDrawable;
        BitmapDrawable secondaryDrawable;
        int size = context.getResources().getDimensionPixelSize(sizeDimen);
        Drawable background = drawableManager.f(context, R.drawable.abc_star_black_48dp);
        Drawable progress = drawableManager.f(context, R.drawable.abc_star_half_black_48dp);

        if (background instanceof BitmapDrawable && background.getIntrinsicWidth() == size && background.getIntrinsicHeight() == size) {
            primaryDrawable = (BitmapDrawable) background;
            // The secondary layer gets its own BitmapDrawable over the same bitmap, so changing
            // its tile mode leaves the background layer untouched.
            secondaryDrawable = new BitmapDrawable(primaryDrawable.getBitmap());
        } else {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            background.setBounds(0, 0, size, size);
            background.draw(canvas);
            primaryDrawable = new BitmapDrawable(bitmap);
            // Both drawables wrap the one bitmap drawn above, but stay separate objects so only
            // the secondary one becomes tiled.
            secondaryDrawable = new BitmapDrawable(bitmap);
        }

        // Repeating horizontally makes the star tile across the layer's width instead of
        // stretching.
        secondaryDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable progressDrawable;
        if (progress instanceof BitmapDrawable && progress.getIntrinsicWidth() == size && progress.getIntrinsicHeight() == size) {
            progressDrawable = (BitmapDrawable) progress;
        } else {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            progress.setBounds(0, 0, size, size);
            progress.draw(canvas);
            progressDrawable = new BitmapDrawable(bitmap);
        }

        // Layer order is draw order: index 0 is the star resource, index 1 the half-star resource,
        // index 2 the tiled star; the ids below are bound by these indices, so reordering the
        // array means updating them too.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                primaryDrawable,
                progressDrawable,
                secondaryDrawable
        });

        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);

        return layerDrawable;
    }

// For making drawables tintable
    public static void applyTintFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        // mutate() gives this drawable its own state, so the colour filter does not spread to
        // other drawables loaded from the same resource; a null mode falls back to u_2.b.
        Drawable tintedDrawable = drawable.mutate();
        tintedDrawable.setColorFilter(u_2.c(color, mode != null ? mode : u_2.b));
    }

    /**
     * Every failure, including IOException from the asset and JSONException from parsing, is
     * caught at the end and rethrown unchanged through rethrow, so the constructor can throw it
     * without a throws clause.
     */
    public DralaLiaManager(Context context) {
        try {
            this.context = context;

            AppModuleInit m = new AppModuleInit(0);
            String otherCountryName = context.getString(R.string.other);
            // The default law serves three roles: it is handed to q0_2.O when the law list is
            // built, it is the fallback stored in bottomRightCorner when no law matches the
            // country, and it is the initial value of the selected-law holder.
            DralaLia bottomRightCornerDefaultValue = DralaLiaDefaults.defaultLaw;

            // Read laws file from assets
            InputStream jsonInputStream = context.getAssets().open("drive_laws.json");
            Charset charset = f5.a_2.a;
            InputStreamReader isr = new InputStreamReader(jsonInputStream, charset);
            BufferedReader reader = new BufferedReader(isr, 8192);
            String jsonData;
            try {
                StringWriter across = new StringWriter();
                char[] to = new char[8192];
                // The whole file is copied into memory 8192 chars at a time until read returns -1.
                for (int n = reader.read(to); n >= 0; n = reader.read(to)) {
                    across.write(to, 0, n);
                }

                jsonData = across.toString();
            } catch (Throwable error) {
                // On a read failure the same throwable is rethrown after the finally block passes
                // the reader and the error to o4.g_2.n, so the original error reaches the outer
                // catch.
                try {
                    throw error;
                } finally {
                    o4.g_2.n(reader, error);
                }
            }
            // Reached only when copying succeeded; the reader is closed before parsing so the
            // asset stream is not held during the loop below.
            reader.close();

            // Iterate through every law
            JSONArray jsonArray = new JSONArray(jsonData);
            ArrayList<DralaLia> laws = new ArrayList<>();
            int length = jsonArray.length();
            for (int i = 0; i < length; ++i) {
                // Each element must have countryCode and limit, otherwise getString or getDouble
                // throws JSONException and the whole constructor fails; youngLimit and
                // professionalLimit are optional, and isNull treats both an absent key and JSON
                // null as missing. For example {"countryCode":"XX","limit":0.5} yields
                // DralaLia("XX", 0.5, null, null).
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String countryCode = jsonObject.getString("countryCode");
                double baseLimit = jsonObject.getDouble("limit");
                YoungLimit youngLimit = null;
                if (!jsonObject.isNull("youngLimit")) {
                    JSONObject youngObject = jsonObject.getJSONObject("youngLimit");
                    // A present youngLimit object must carry both limit and explanationName;
                    // either one missing throws.
                    youngLimit = new YoungLimit(youngObject.getDouble("limit"), youngObject.getString("explanationName"));
                }
                ProfessionalLimit professionalLimit = null;
                if (!jsonObject.isNull("professionalLimit")) {
                    JSONObject professionalObject = jsonObject.getJSONObject("professionalLimit");
                    professionalLimit = new ProfessionalLimit(professionalObject.getDouble("limit"));
                }

                // Add the law and create object
                laws.add(new DralaLia(countryCode, baseLimit, youngLimit, professionalLimit));
            }

            ArrayList<DralaLia> sortedLaws = l4.j_2.v0(laws, q0_2.O(bottomRightCornerDefaultValue));
            // From here the model's fields hold the live selections: topLeftCornerSize the
            // young-driver flag, topRightCornerSize the professional flag, bottomRightCornerSize
            // the selected law, bottomLeftCorner the custom limit and leftEdge the law list
            // searched by country. Each starts at 0.0, false or the default law and is overwritten
            // from preferences below.
            LimitsModel limitsModel = new LimitsModel(0);
            limitsModel.topLeftCorner = m;
            limitsModel.topRightCorner = otherCountryName;
            limitsModel.bottomRightCorner = bottomRightCornerDefaultValue;
            // Each holder is created first and the same object is then passed to b0_2, so the
            // model field and the wrapper share one holder.
            j5.k_2 bottomLeftInitial = (j5.k_2) (limitsModel.bottomLeftCorner = j5.h.b(0.0));
            limitsModel.bottomLeftCornerSize = new b0_2(14, bottomLeftInitial);
            Boolean booleanFalse = Boolean.FALSE;
            j5.k_2 youngDriverInitial = (j5.k_2) (limitsModel.topLeftCornerSize = j5.h.b(booleanFalse));
            limitsModel.topEdge = new b0_2(14, youngDriverInitial);
            j5.k_2 professionalDriverInitial = (j5.k_2) (limitsModel.topRightCornerSize = j5.h.b(booleanFalse));
            limitsModel.rightEdge = new b0_2(14, professionalDriverInitial);
            // leftEdge must end up a List<DralaLia>, since the country lookup casts it to one and
            // scans it; the LawComparator is given the very model it is stored in.
            limitsModel.leftEdge = l4.j_2.y0(sortedLaws, new LawComparator(0, limitsModel));
            j5.k_2 bottomRightInitial = (j5.k_2) (limitsModel.bottomRightCornerSize = j5.h.b(bottomRightCornerDefaultValue));
            limitsModel.bottomEdge = new b0_2(14, bottomRightInitial);

            // lawConfig has to be set before the preference reads below, which reach the holders
            // only through this field.
            lawConfig = limitsModel;

            // The four live-data objects exist before the background job is launched and are
            // seeded only at the end of the constructor.
            limitLiveData = new z_2();
            youngLiveData = new z_2();
            professionalLiveData = new z_2();
            lawLiveData = new z_2();

            // Read stored preferences
            Context ctx = (Context) this.context;
            g0.d builder = new g0.d(ctx);
            builder.i();
            l5.s_2 keyConfig = builder.a();
            Context appContext = (Context) this.context;
            String preferencesName = appContext.getString(R.string.user_preferences);
            // The preferences file is named by R.string.user_preferences and opened with the
            // keyConfig built from g0.d; the same object is later handed to LawLoadCoroutine.
            t1.b_2 preferences = t1.b_2.a(appContext, preferencesName, keyConfig);
            // Both driver flags default to false when their key is absent.
            boolean youngDriverValue = preferences.getBoolean(((Context) this.context).getString(R.string.user_young_driver), false);
            ((j5.k_2) ((LimitsModel) lawConfig).topLeftCornerSize).g(youngDriverValue);
            boolean professionalDriverValue = preferences.getBoolean(((Context) this.context).getString(R.string.user_professional_driver), false);
            ((j5.k_2) ((LimitsModel) lawConfig).topRightCornerSize).g(professionalDriverValue);

            String key = ((Context) this.context).getString(R.string.countryCode);
            String initialCountry = "";
            String countryCode = preferences.getString(key, initialCountry);
            String booleanNonNull = "";
            if (countryCode != null) {
                countryCode = f5.j_2.G0(countryCode).toString();
            }
            // A missing key gives the empty default and a null result is replaced too, so
            // countryCode is non-null from here on.
            if (countryCode == null) {
                countryCode = booleanNonNull;
            }

            // If no country is stored, take it from the device locale
            if (f5.j_2.D0(countryCode)) {
                // On API 24 and higher the configuration's locale list is used, below that only
                // configuration.locale. The first entry's country replaces booleanNonNull when
                // non-null, and if D0 then holds for it, Locale.getDefault() supplies the country
                // instead.
                Configuration configuration = ((Context) this.context).getResources().getConfiguration();
                l0.g_2 locales;
                if (Build.VERSION.SDK_INT >= 24) {
                    LocaleList localeList = l0.e_2.c(configuration);
                    locales = new l0.g_2(new l0.j_2(localeList));
                } else {
                    locales = l0.g_2.a(configuration.locale);
                }
                Locale systemDefaultLocale = locales.a.get(0);
                String country = systemDefaultLocale != null ? systemDefaultLocale.getCountry() : null;
                if (country != null) {
                    booleanNonNull = country;
                }
                if (f5.j_2.D0(booleanNonNull)) {
                    booleanNonNull = Locale.getDefault().getCountry();
                }
                Locale rootLocale = Locale.ROOT;
                // Locale.ROOT keeps the upper-casing independent of the device language, so "it"
                // becomes "IT" even under Turkish dotted-I rules; only this locale path
                // upper-cases, a stored code is matched as stored.
                String upperCountry = booleanNonNull.toUpperCase(rootLocale);
                countryCode = upperCountry;
            }

            // Find the corresponding law
            Iterator<DralaLia> i = ((List<DralaLia>) ((LimitsModel) lawConfig).leftEdge).iterator();
            DralaLia selectedLaw = null;
            // Linear scan with case-sensitive equals; the first law in leftEdge with that code
            // wins, so a duplicate code later in the list is never chosen.
            while (i.hasNext()) {
                DralaLia dralalia = i.next();
                if (dralalia.countryCode.equals(countryCode)) {
                    selectedLaw = dralalia;
                    break;
                }
            }
            // No match falls back to bottomRightCorner, which holds DralaLiaDefaults.defaultLaw.
            if (selectedLaw == null) {
                selectedLaw = (DralaLia) ((LimitsModel) lawConfig).bottomRightCorner;
            }
            ((j5.k_2) ((LimitsModel) lawConfig).bottomRightCornerSize).g(selectedLaw);

            // Set bottom left corner
            float bottomLeftDefault = 0.0f;
            // The custom limit is stored as a float, 0.0f when absent, and widened to double for
            // the holder.
            double customLimitValue = preferences.getFloat(((Context) this.context).getString(R.string.customCountryLimit), bottomLeftDefault);
            ((j5.k_2) ((LimitsModel) lawConfig).bottomLeftCorner).g(customLimitValue);

            // Start background work
            g5.s_2.f(g5.s_2.a(y_2.b), null, new LawLoadCoroutine(this, preferences, null), 3);

            // Turn this information into LiveData (way of transferring information) instead of flow data
            z_2 limitLiveDataObject = (z_2) this.limitLiveData;
            z_2 youngLiveDataObject = (z_2) this.youngLiveData;
            z_2 professionalLiveDataObject = (z_2) this.professionalLiveData;
            z_2 lawLiveDataObject = (z_2) this.lawLiveData;
            // limitLiveData receives getCurrentLaw() and lawLiveData receives getLimitValue(); the
            // two flags are read back from the same holders the preference values were written
            // into, so each live-data field starts with the restored state.
            Object limitValue = ((LimitsModel) this.lawConfig).getCurrentLaw();
            limitLiveDataObject.f(limitValue);
            Boolean isYoungDriver = (Boolean) ((j5.k_2) ((LimitsModel) this.lawConfig).topLeftCornerSize).f();
            youngLiveDataObject.f(isYoungDriver);
            Boolean isProfessionalDriver = (Boolean) ((j5.k_2) ((LimitsModel) this.lawConfig).topRightCornerSize).f();
            professionalLiveDataObject.f(isProfessionalDriver);
            lawLiveDataObject.f(((LimitsModel) this.lawConfig).getLimitValue());
        } catch (Throwable throwable) {
            // rethrow never returns; the throw here only satisfies the compiler, and the original
            // throwable keeps its type.
            throw rethrow(throwable);
        }
    }

    // Tint list for a drawable resource, or null if it has none
    public ColorStateList getTintList(Context context, int drawableId) {
        // Only valid on an instance from the no-arg constructor: once no earlier id matches, the
        // checks cast lawConfig, professionalLiveData and lawLiveData to int[], which throws
        // ClassCastException for the Context form. Exact ids are tested first; then, for any id
        // except the two spinner ids, the three arrays in order and the seek thumb; the spinner
        // ids go straight to abc_tint_spinner, and anything else yields null.
        if (drawableId == R.drawable.abc_edit_text_material) {
            return c0_2.M(context, R.color.abc_tint_edittext);
        }
        if (drawableId == R.drawable.abc_switch_track_mtrl_alpha) {
            return c0_2.M(context, R.color.abc_tint_switch_track);
        }
        if (drawableId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = v2.d(context, R.attr.colorSwitchThumbNormal);
            // A stateful thumb list gives the first and last colours directly, its colour for the
            // first state set and its default; otherwise both come from the colorSwitchThumbNormal
            // attribute through v2 helpers. The middle entry is always colorControlActivated.
            if (thumbColors != null && thumbColors.isStateful()) {
                states[0] = v2.b;
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = v2.e;
                colors[1] = v2.c(context, R.attr.colorControlActivated);
                states[2] = v2.f_3;
                colors[2] = thumbColors.getDefaultColor();
            } else {
                states[0] = v2.b;
                colors[0] = v2.b(context, R.attr.colorSwitchThumbNormal);
                states[1] = v2.e;
                colors[1] = v2.c(context, R.attr.colorControlActivated);
                states[2] = v2.f_3;
                colors[2] = v2.c(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        }
        if (drawableId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(context, v2.c(context, R.attr.colorButtonNormal));
        }
        if (drawableId == R.drawable.abc_btn_borderless_material) {
            // Base colour 0 is fully transparent ARGB, so the last entry of this list is
            // transparent.
            return createButtonTint(context, 0);
        }
        if (drawableId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(context, v2.c(context, R.attr.colorAccent));
        }
        if (drawableId != R.drawable.abc_spinner_mtrl_am_alpha && drawableId != R.drawable.abc_spinner_textfield_background_material) {
            // An id present in more than one array takes the first of these matches.
            if (equals((int[]) lawConfig, drawableId)) {
                return v2.d(context, R.attr.colorControlNormal);
            }
            if (equals((int[]) professionalLiveData, drawableId)) {
                return c0_2.M(context, R.color.abc_tint_default);
            }
            if (equals((int[]) lawLiveData, drawableId)) {
                return c0_2.M(context, R.color.abc_tint_btn_checkable);
            }
            if (drawableId == R.drawable.abc_seekbar_thumb_material) {
                return c0_2.M(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        }
        return c0_2.M(context, R.color.abc_tint_spinner);
    }

    // Holds drawable resource id groups used for tinting
    public DralaLiaManager() {
        // Of the six groups stored here, getTintList consults lawConfig, professionalLiveData and
        // lawLiveData. An instance built this way has no Context, LimitsModel or live data, so
        // only the tint lookup applies to it.
        context = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha,
                R.drawable.abc_ab_share_pack_mtrl_alpha};
        lawConfig = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material,
                R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        limitLiveData = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha,
                R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha,
                R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl,
                R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        youngLiveData = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
                R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        professionalLiveData = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        lawLiveData = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is; at the call
        // site T is inferred as RuntimeException, which lets checked exceptions escape without a
        // throws clause.
        throw (T) thrown;
    }
}
