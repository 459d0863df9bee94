/*
 * Launches the app as its README start command does and reports its first screen. When the
 * `disclaimer` system property is `accepted`, the flag is written before launch, so the splash
 * sees it as already accepted. The app starts without auto-accept, so a shown disclaimer stays
 * open. The destination name and texts are printed, plus the dialog's texts when one shows. The
 * dialog's window, when shown, otherwise the activity's, is drawn into a bitmap and written out as
 * a PNG.
 */
package com.torlatra.drivesoberly;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command of the README: runs the app from MainActivity under Robolectric, prints the
 * texts of the screen it shows and saves a screenshot of it. With -Ddisclaimer=accepted the
 * disclaimer has been accepted on an earlier run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws IOException {
        // `commit` writes synchronously, so the flag is stored before MainActivity reads it. The
        // file and key are the ones DisclaimerAcceptListener writes.
        if ("accepted".equals(System.getProperty("disclaimer"))) {
            Context context = AppDriver.context();
            context.getSharedPreferences(context.getString(R.string.user_preferences), Context.MODE_PRIVATE).edit()
                    .putBoolean(context.getString(R.string.disclaimer_pref_key), true).commit();
        }
        // Accept is false so the disclaimer, if due, appears in both the printout and the
        // screenshot.
        AppDriver app = new AppDriver().start(false);
        View root = app.activity.getWindow().getDecorView();
        System.out.println("Screen: " + app.activity.getResources().getResourceEntryName(app.destination()));
        for (String text : app.texts()) System.out.println("  " + text);
        if (AppDriver.disclaimer() != null) {
            System.out.println("Dialog:");
            for (String text : new AppDriver().textsOf(AppDriver.disclaimer().getWindow().getDecorView())) System.out.println("  " + text);
            // When a dialog shows, only its window is drawn, not the screen beneath it.
            root = AppDriver.disclaimer().getWindow().getDecorView();
        }
        // Sized from the laid-out root. Under the w360dp-h640dp-xhdpi qualifiers (2 px per dp),
        // the activity window is 720 × 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png");
        // The relative path resolves against the working directory of the test run.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
