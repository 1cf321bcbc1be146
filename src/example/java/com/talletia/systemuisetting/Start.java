/*
 * Runs the app's launch under Robolectric and saves what its window draws as a PNG. main puts the
 * output path in a system property and runs this class through JUnitCore, which sets up the
 * Robolectric device and calls start(); the property carries the path because JUnit creates the
 * test instance itself. start() registers the fake apps with installApp, launches SystemUISetting
 * with the launcher intent, and drains the main looper so the posted app load and bind run. It
 * then draws the decor view into a bitmap. The process exit code says whether the test passed.
 */
package com.talletia.systemuisetting;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.FileOutputStream;

/**
 * The start: Robolectric plays the device. A few launcher activities stand for the installed apps,
 * SystemUISetting is launched as Android launches it, and the edit screen is saved as a PNG.
 * Run: mvn -q test-compile exec:exec@start (the screenshot lands in target/screenshot.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Package name and label pairs; each becomes one launcher activity through installApp before
     * the launch.
     */
    private static final String[][] APPS = {
        {"com.example.camera", "Camera"},
        {"com.example.clock", "Clock"},
        {"com.example.music", "Music"},
        {"com.example.notes", "Notes"},
    };

    public static void main(String[] args) {
        // Read back in start(); with no argument the PNG goes to screenshot.png in the working
        // directory.
        System.setProperty("start.screenshot", args.length > 0 ? args[0] : "screenshot.png");
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exits with 1 on any failure, after the failure traces have been printed to stderr.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Registers a launcher activity, as installing an app on a device does. */
    static void installApp(String packageName, String label) {
        ShadowPackageManager packageManager =
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ActivityInfo info = new ActivityInfo();
        info.packageName = packageName;
        // The activity class name is the package name plus ".Main", so every fake app has exactly
        // one component.
        info.name = packageName + ".Main";
        info.nonLocalizedLabel = label;
        info.exported = true;
        packageManager.addOrUpdateActivity(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without this MAIN/LAUNCHER filter the activity is registered but is not returned when
        // the model queries for launcher activities.
        packageManager.addIntentFilterForActivity(new ComponentName(packageName, info.name), filter);
    }

    @Test
    public void start() throws Exception {
        for (String[] app : APPS) {
            installApp(app[0], app[1]);
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs create, start and resume, so the model's loader is posted by the time it
        // returns.
        SystemUISetting activity = Robolectric.buildActivity(SystemUISetting.class, launch).setup().get();
        // Runs the load the model posted to the main Handler, which binds the apps into the screen
        // before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        // Uses the laid-out size of the decor view; Bitmap.createBitmap throws if either size is
        // zero.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        String path = System.getProperty("start.screenshot");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Edit screen saved to " + path);
    }
}
