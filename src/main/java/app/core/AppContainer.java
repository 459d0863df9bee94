/*
 * Builds application-level state. The profile constructor reads the saved sex, weight, tolerance
 * and food state from a preference store, loads them into a BodyAlcoholModel, wraps that model in
 * a BloodAlcoholCurve and hands a BodyState snapshot to the model's stateFlow. The navigation
 * constructor prepares a launch Intent and an empty destination list. createDeepLink then resolves
 * each destination through the breadth-first findDestination and returns an e0.k_2 stack whose
 * intents carry the ids and bundles. The register methods keep the first entry for each key and
 * reject a later entry that is not equal to it.
 */
package app.core;

import a.c0_2;

import a1.x_2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.z_2;

import app.alcohol.BloodAlcoholCurve;
import app.alcohol.BodyAlcoholModel;
import app.alcohol.BodyState;
import app.alcohol.FoodState;
import app.alcohol.Sex;

import com.torlatra.drivesoberly.R;

import app.drink.DrinkSorter;

import g1.a0_2;
import g1.b0_2;
import g1.d0_2;
import g1.w_2;

import g5.y_2;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds four untyped fields whose meaning depends on the constructor. The type-3 constructor
 * builds a registry: first holds serializers, second parsers, third object serializers
 * and fourth object parsers. The navigation constructor builds a deep-link builder: first is the
 * Context, second the Intent, third the graph and fourth the pending destinations. The default int
 * constructor builds a fragment store: first holds added fragments, second maps each fragment's e
 * to its w0_2, and third holds saved-state bundles. The profile constructor builds the alcohol
 * model. Each method casts fields to the types its own layout uses, so calling it on another
 * layout fails with ClassCastException.
 */
public final class AppContainer {

    // Each field holds a different value depending on which constructor built the instance.
    public final Object first;

    public final Object second;

    public final Object third;

    public Object fourth;

    /**
     * Profile layout: first is the Context, second the BodyAlcoholModel, third the
     * BloodAlcoholCurve built over that model and drinkProvider, and fourth the z_2 that is given
     * the model at the end.
     */
    public AppContainer(Context context, DrinkSorter drinkProvider) {
        x4.f_2.e(drinkProvider, "drinkProvider");
        this.first = context;
        BodyAlcoholModel bio = new BodyAlcoholModel();
        this.second = bio;
        this.third = new BloodAlcoholCurve(bio, drinkProvider);
        z_2 mediator = new z_2();
        this.fourth = mediator;
        g0.d appConfiguration = new g0.d(context);
        appConfiguration.i();
        l5.s_2 options = appConfiguration.a();
        // The preference store is named by the user_preferences string and opened with the options
        // produced by the g0.d built on the same context.
        t1.b_2 prefs = t1.b_2.a(context, context.getString(R.string.user_preferences), options);
        // An absent weight falls back to 70; the stored float is widened to double.
        double weight = prefs.getFloat(context.getString(R.string.user_weight), 70f);
        String savedSex = prefs.getString(context.getString(R.string.user_sex), "OTHER");
        // A null stored value is treated the same as an absent key, so it also maps to Sex.OTHER.
        if (savedSex == null) { savedSex = "OTHER"; }
        Sex.helper.getClass();
        // Upper-casing with Locale.ROOT makes the match case-insensitive in every device locale.
        // For example "female" becomes "FEMALE" and maps to Sex.FEMALE, while an unmatched value
        // such as "X" maps to Sex.OTHER.
        String sexKey = savedSex.toUpperCase(Locale.ROOT);
        x4.f_2.d(sexKey, "toUpperCase(...)");
        Sex sex = sexKey.equals("MALE") ? Sex.MALE : (sexKey.equals("FEMALE") ? Sex.FEMALE : Sex.OTHER);
        // An absent tolerance falls back to 0.0.
        double savedTolerance = prefs.getFloat(context.getString(R.string.user_tolerance), 0.0f);
        String foodValue = prefs.getString("FOOD_STATE", "EMPTY");
        if (foodValue == null) { foodValue = "EMPTY"; }
        FoodState.helper.getClass();
        String fsKey = foodValue.toUpperCase(Locale.ROOT);
        x4.f_2.d(fsKey, "toUpperCase(...)");
        // The same pattern applies to food state: "light_meal" maps to LIGHT_MEAL, and any value
        // other than LIGHT_MEAL or FULL_MEAL, including null, maps to EMPTY.
        FoodState foodState = fsKey.equals("LIGHT_MEAL") ? FoodState.LIGHT_MEAL : (fsKey.equals("FULL_MEAL") ? FoodState.FULL_MEAL : FoodState.EMPTY);
        ((BodyAlcoholModel) this.second).setSex(sex);
        ((BodyAlcoholModel) this.second).setWeight(weight);
        ((BodyAlcoholModel) this.second).setAlcoholRatio(savedTolerance);
        ((BodyAlcoholModel) this.second).foodState = foodState;
        // The snapshot reads sex, weight and alcoholRatio back from the model after the setters,
        // not from the locals, so it holds whatever values the model ended up storing.
        BodyState currentState = new BodyState(((BodyAlcoholModel) this.second).sex, ((BodyAlcoholModel) this.second).weight, ((BodyAlcoholModel) this.second).alcoholRatio, foodState);
        ((BodyAlcoholModel) this.second).stateFlow.g(currentState);
        // IngestLoadContinuation receives this container and the open preference store, and runs
        // on a scope built from y_2.b.
        g5.s_2.f(g5.s_2.a(y_2.b), null, new IngestLoadContinuation(this, prefs, null), 3);
        mediator.f(this.second);
    }

    /**
     * Navigation layout: first is the host's Context, second the Intent to fire, third the graph
     * and fourth the pending destinations.
     */
    public AppContainer(d0_2 navHostContext) {
        Context context = navHostContext.a_3;
        this.first = context;
        // When an Activity is found from the context, the intent targets that activity's class.
        // Otherwise it uses the package's launch intent, or a bare Intent when the package has
        // none.
        Activity activity = (Activity) e5.f_2.B0(e5.f_2.D0(e5.f_2.C0(this.first, g1.c_2.h), g1.c_2.i));
        Intent intent;
        if (activity != null) {
            intent = new Intent((Context) this.first, activity.getClass());
        } else {
            intent = ((Context) this.first).getPackageManager().getLaunchIntentForPackage(((Context) this.first).getPackageName());
            if (intent == null) { intent = new Intent(); }
        }
        // NEW_TASK together with CLEAR_TASK makes the intent start a fresh task in place of any
        // existing one, so the deep link builds its back stack from scratch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.second = intent;
        // The destination list starts empty, so createDeepLink throws until at least one
        // destination has been added.
        this.fourth = new ArrayList();
        // The graph can be null here; createDeepLink checks for that before anything else.
        this.third = navHostContext.i();
    }

    /**
     * Type 4 uses different container types. The default case leaves fourth null.
     */
    public AppContainer(int type) {
        // The type value picks the layout. Only the register methods read the type-3 maps, and
        // only getAddedFragments and putSavedState read the default layout.
        switch (type) {
            case 3: {
                this.first = new HashMap();
                this.second = new HashMap();
                this.third = new HashMap();
                this.fourth = new HashMap();
                return;
            }
            case 4: {
                this.first = new s.f_2(0);
                this.second = new SparseArray();
                this.third = new s.h();
                this.fourth = new s.f_2(0);
                return;
            }
            default: {
                this.first = new ArrayList();
                this.second = new HashMap();
                this.third = new HashMap();
                return;
            }
        }
    }

    /**
     * Each pending entry contributes every id returned by node.g(previousDestination), and every
     * one of those ids is paired with that entry's bundle, so the id array and the argument list
     * keep the same length and order. For example, if g returns {1, 5} for an entry with bundle b,
     * the ids gain 1 and 5 and the arguments gain b twice. The first entry is resolved against a
     * null previous destination.
     */
    public final e0.k_2 createDeepLink() {
        Context context = (Context) this.first;
        ArrayList deepLinks = (ArrayList) this.fourth;
        Intent intent = (Intent) this.second;
        b0_2 graph = (b0_2) this.third;
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
        }
        if (deepLinks.isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link");
        }
        ArrayList finalDestinations = new ArrayList();
        ArrayList arguments = new ArrayList();
        g1.z_2 previousDestination = null;
        Iterator iterator = deepLinks.iterator();
        while (iterator.hasNext()) {
            w_2 navigationEventInfo = (w_2) iterator.next();
            int id = navigationEventInfo.a;
            Bundle bundle = navigationEventInfo.b;
            g1.z_2 node = findDestination(id);
            if (node == null) {
                int ignored = g1.z_2.j;
                String displayName = c0_2.N(context, id);
                // A destination that is missing from the graph aborts the build before any extra
                // is written to the intent.
                throw new IllegalArgumentException("Navigation destination " + displayName + " cannot be found in the navigation graph " + graph);
            }
            int[] hierarchy = node.g(previousDestination);
            for (int destId : hierarchy) {
                finalDestinations.add(Integer.valueOf(destId));
                arguments.add(bundle);
            }
            previousDestination = node;
        }
        // The collected boxed ids become the int array that is stored in the intent.
        int[] finalIdsArray = l4.j_2.A0(finalDestinations);
        intent.putExtra("android-support-nav:controller:deepLinkIds", finalIdsArray);
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arguments);
        e0.k_2 stack = new e0.k_2(context);
        // baseIntent is a copy because the original intent is attached to every intent in the
        // stack below; without the copy, baseIntent would carry itself as an extra.
        Intent baseIntent = new Intent(intent);
        ComponentName component = baseIntent.getComponent();
        // An intent with no explicit component is resolved through the package manager. If neither
        // gives a component, stack.f is skipped and the stack holds only the intents already in it
        // plus baseIntent.
        if (component == null) {
            ComponentName resolved = baseIntent.resolveActivity(stack.b.getPackageManager());
            component = resolved;
        }
        if (component != null) {
            stack.f(component);
        }
        ArrayList intents = stack.a;
        intents.add(baseIntent);
        int size = intents.size();
        // Every non-null intent in the stack, including baseIntent, gets the original intent under
        // the deepLinkIntent key.
        for (int i = 0; i < size; i++) {
            Intent item = (Intent) intents.get(i);
            if (item != null) {
                item.putExtra("android-support-nav:controller:deepLinkIntent", intent);
            }
        }
        return stack;
    }

    /**
     * Breadth-first search from the graph in third: each node's h is compared with the id, and the
     * children of each b0_2 are queued. The first match in level order wins, so when an id appears
     * twice the shallower node is returned. The method returns null when nothing matches.
     */
    public final g1.z_2 findDestination(int destinationId) {
        l4.h queue = new l4.h();
        b0_2 rootGraph = (b0_2) this.third;
        x4.f_2.b(rootGraph);
        queue.addLast(rootGraph);
        while (!queue.isEmpty()) {
            g1.z_2 node = (g1.z_2) queue.removeFirst();
            if (node.h == destinationId) {
                return node;
            }
            if (node instanceof b0_2) {
                b0_2 graph = (b0_2) node;
                a0_2 iterator = new a0_2(graph);
                while (iterator.hasNext()) {
                    queue.addLast((g1.z_2) iterator.next());
                }
            }
        }
        return null;
    }

    /**
     * Callers get a new ArrayList copied while the list's monitor is held, so later changes to the
     * stored list do not show through. When nothing has been added they get
     * Collections.EMPTY_LIST, which cannot be modified.
     */
    public final List getAddedFragments() {
        if (((ArrayList) this.first).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (((ArrayList) this.first)) {
            return new ArrayList((ArrayList) this.first);
        }
    }

    /**
     * The labels come back in the fixed order low, medium, high, so an index into the list matches
     * that order. The method needs the Context in first.
     */
    public final List getAlcoholToleranceLabels() {
        List labels = l4.k_2.g0(new String[]{((Context) this.first).getString(R.string.alcohol_tolerance_low), ((Context) this.first).getString(R.string.alcohol_tolerance_medium), ((Context) this.first).getString(R.string.alcohol_tolerance_high)});
        return labels;
    }

    /**
     * Parsers are keyed by the n_2 class together with parser.a and stored in second. Registering
     * an equal parser again changes nothing, and a non-equal one throws GeneralSecurityException,
     * so the first registration always stays in place.
     */
    public final void registerParser(q3.a_2 parser) {
        try {
            parser.getClass();
            q3.p_2 key = new q3.p_2(q3.n_2.class, parser.a);
            HashMap parsers = (HashMap) this.second;
            if (parsers.containsKey(key)) {
                q3.a_2 existingParser = (q3.a_2) parsers.get(key);
                // equals is checked in both directions, so a pair counts as equal only when each
                // side accepts the other.
                if (!existingParser.equals(parser) || !parser.equals(existingParser)) {
                    throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + key);
                }
                return;
            }
            parsers.put(key, parser);
        } catch (Throwable thrown) {
            // The catch also catches the GeneralSecurityException thrown above, and sneakyThrow
            // rethrows it unchanged as a checked exception without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The serializer key puts the class second, (serializer.a, n_2), and the entry is stored in
     * first. Duplicates follow the same equal-or-throw rule as parsers.
     */
    public final void registerSerializer(q3.b_2 serializer) {
        try {
            q3.q_2 key = new q3.q_2(serializer.a, q3.n_2.class);
            HashMap serializers = (HashMap) this.first;
            if (serializers.containsKey(key)) {
                q3.b_2 existingSerializer = (q3.b_2) serializers.get(key);
                if (!existingSerializer.equals(serializer) || !serializer.equals(existingSerializer)) {
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + key);
                }
                return;
            }
            serializers.put(key, serializer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same rule as registerParser, keyed by the o_2 class and stored in fourth.
     */
    public final void registerObjectParser(q3.i_2 parser) {
        try {
            parser.getClass();
            q3.p_2 key = new q3.p_2(q3.o_2.class, parser.a);
            HashMap parsers = (HashMap) this.fourth;
            if (parsers.containsKey(key)) {
                q3.i_2 existingParser = (q3.i_2) parsers.get(key);
                if (!existingParser.equals(parser) || !parser.equals(existingParser)) {
                    throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + key);
                }
                return;
            }
            parsers.put(key, parser);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same rule as registerSerializer, keyed by (serializer.a, o_2) and stored in third.
     */
    public final void registerObjectSerializer(q3.j_2 serializer) {
        try {
            q3.q_2 key = new q3.q_2(serializer.a, q3.o_2.class);
            HashMap serializers = (HashMap) this.third;
            if (serializers.containsKey(key)) {
                q3.j_2 existingSerializer = (q3.j_2) serializers.get(key);
                if (!existingSerializer.equals(serializer) || !serializer.equals(existingSerializer)) {
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + key);
                }
                return;
            }
            serializers.put(key, serializer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the bundle previously stored under the id, or null if there was none. A null state
     * deletes the entry instead of storing null.
     */
    public final Bundle putSavedState(String savedStateId, Bundle state) {
        if (state != null) {
            return (Bundle) ((HashMap) this.third).put(savedStateId, state);
        } else {
            return (Bundle) ((HashMap) this.third).remove(savedStateId);
        }
    }

    /**
     * Runs the same lookup and message as createDeepLink over every pending destination and throws
     * on the first missing one, without building any intent.
     */
    public final void validateDestinations() {
        Iterator iterator = ((ArrayList) this.fourth).iterator();
        while (iterator.hasNext()) {
            w_2 navigationEventInfo = (w_2) iterator.next();
            int id = navigationEventInfo.a;
            g1.z_2 node = findDestination(id);
            if (node == null) {
                int ignored = g1.z_2.j;
                String displayName = c0_2.N((Context) this.first, id);
                throw new IllegalArgumentException("Navigation destination " + displayName + " cannot be found in the navigation graph " + (b0_2) this.third);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T performs no runtime check, so the original throwable
        // propagates as-is. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
