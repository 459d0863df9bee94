/*
 * Drives the app under Robolectric the way a user would. `start` brings MainActivity through its
 * lifecycle and optionally accepts the disclaimer. `restart` tears the activity down, drops the DI
 * container and reruns the application's onCreate over the same stored data. `controller` and
 * `activity` are set only by `start`, so every screen, view, toolbar and text helper needs `start`
 * to have run first. Background work is flushed by pumping the main looper between short real
 * sleeps, since database and preference writes finish off the main thread.
 */
package com.torlatra.drivesoberly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.torlatra.drivesoberly.ui.DriveSoberlyApp;
import com.torlatra.drivesoberly.ui.MainActivity;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app from its launcher activity, as on a phone, and acts through its views.
 */
public final class AppDriver {
    /**
     * Set by `start`; `restart` drives this same controller through pause, stop and destroy before
     * replacing it.
     */
    public ActivityController<MainActivity> controller;
    /**
     * The running MainActivity, null until `start` has run.
     */
    public MainActivity activity;

    /**
     * The cast assumes the test application is a DriveSoberlyApp, as HostApp is.
     */
    public static DriveSoberlyApp app() {
        return (DriveSoberlyApp) ApplicationProvider.getApplicationContext();
    }

    /**
     * Resolves from whichever container is current, so after `restart` it returns the new objects,
     * while references taken earlier still point at the old ones.
     */
    public static <T> T get(Class<T> type) {
        return KoinJavaComponent.get(type);
    }

    /** Starts MainActivity; accepts the disclaimer when it shows and accept is true. */
    public AppDriver start(boolean accept) {
        // `setup()` runs create, start, post-create, resume and makes the window visible, so the
        // first screen is laid out.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Pumped before looking for the disclaimer, so the splash has had its turn to show it.
        idle();
        // With accept false, or when no AlertDialog is showing, the dialog is left as it is.
        if (accept && disclaimer() != null) {
            disclaimer().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Lets the preference write and the navigation away from the splash run before the
            // caller looks at the screen.
            idle();
        }
        return this;
    }

    /** Ends the activity and the process's app objects, then starts the app again on the same data. */
    public AppDriver restart() {
        return restart(true);
    }

    public AppDriver restart(boolean accept) {
        // The old activity is destroyed and pending writes are flushed before the container is
        // stopped, so no queued work reaches a dropped container.
        controller.pause().stop().destroy();
        // The profile and law savers write from a background thread.
        for (int i = 0; i < 5; i++) idle();
        Application application = app();
        // Drops every object the container held; the following onCreate builds them again from
        // what is stored.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        application.onCreate();
        // Clears Robolectric's record of dialogs, so `disclaimer()` cannot return the dialog shown
        // by the previous run.
        ShadowDialog.reset();
        return start(accept);
    }

    /**
     * Only the latest dialog is checked: the result is null when it is not an AlertDialog or is no
     * longer showing.
     */
    public static AlertDialog disclaimer() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** Lets the main looper and the app's background work (database, preferences) run. */
    public static void idle() {
        // Five rounds with 20 ms sleeps give background threads about 100 ms to post their
        // results. The last idle runs whatever they posted during the final sleep.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps, so it gives up after at least 10 s. It then runs
     * one more idle and a final check, and throws if the condition still fails.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it; the wait just ends
            // early.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The fragment the nav host marks as primary navigation fragment, that is, the destination now
     * shown.
     */
    public Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * A resource id; StartApp turns it into the destination's resource name.
     */
    public int destination() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    /**
     * Searches only the current fragment's view, not the toolbar or dialogs. It throws if the
     * fragment has no view, and the cast to T is unchecked.
     */
    public <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    /**
     * The idle lets click listeners, navigation and any writes they start finish before the next
     * step.
     */
    public void click(int id) {
        view(id).performClick();
        idle();
    }

    /** The undo action of the Snackbar shown last. */
    public void undo() {
        // The Material library's id for the Snackbar button. The text check makes sure the action
        // found is the app's undo and not some other action.
        TextView action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        if (action == null || !action.getText().toString().equals(activity.getString(R.string.undo))) {
            throw new AssertionError("no undo action shown");
        }
        action.performClick();
        idle();
    }

    /** The toolbar's Up button. */
    public void up() {
        // Clicks each ImageButton directly under the toolbar, where the navigation button sits;
        // nested views are not searched.
        ViewGroup toolbar = activity.binding.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle();
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    public void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        // The text is set directly, without key events, then the looper is pumped so listeners on
        // the field react.
        idle();
    }

    /** The texts shown in the current screen, in layout order. */
    public List<String> texts() {
        // The decor view covers the whole activity window, toolbar included. Dialogs have their
        // own windows, so their texts need `textsOf` on the dialog's decor view.
        return textsOf(activity.getWindow().getDecorView());
    }

    public List<String> textsOf(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree. Texts are gathered parent first,
        // depth first, and empty TextViews are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /**
     * The same application object as `app()`, typed as a plain Context.
     */
    public static Context context() {
        return ApplicationProvider.getApplicationContext();
    }
}
