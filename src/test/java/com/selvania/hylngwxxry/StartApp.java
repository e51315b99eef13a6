/*
 * Launches the app's launcher activity under Robolectric with native graphics at a fixed screen
 * size. It clicks each of the six tab-bar children in turn. After each click it advances the main
 * looper and real time until no shown ImageView is still empty, or a round limit is reached, then
 * draws the window into a PNG named after the tab. main() runs the same test through JUnit so it
 * can be started as a plain program.
 */
package com.selvania.hylngwxxry;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"): launches the manifest's LAUNCHER activity under Robolectric,
 * selects each of the six tabs and saves a screenshot of each as target/screenshots/<tab>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Names follow the order of the tab bar's children; index i names the screenshot of child i.
     */
    private static final String[] TABS = {"electricity", "tools", "dance", "music", "pictures", "mine"};

    /**
     * Runs the test class with JUnitCore, prints each failure's stack trace, and exits 0 on
     * success and 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's LAUNCHER activity for this package; if none is declared this is
        // null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name so the launcher activity is taken from the manifest rather
        // than fixed in code.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        android.app.Activity activity = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch).setup().get();
        ViewGroup bar = activity.findViewById(R.id.main_tabs);
        File dir = new File("target/screenshots");
        dir.mkdirs();
        for (int i = 0; i < TABS.length; i++) {
            bar.getChildAt(i).performClick();
            View decor = activity.getWindow().getDecorView();
            // let the pages lay out and Glide deliver its pictures, then lay those out
            for (int k = 0, settled = 0; settled < 10 && k < 500; k++) {
                // Advances Robolectric's fake clock so posted callbacks and animations run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                // The real sleep gives background threads, such as image loading, wall-clock time
                // to finish.
                Thread.sleep(20);
                // The first 25 rounds never count as settled. After that, settled counts
                // consecutive rounds with no image still loading and resets to 0 whenever one is.
                // The loop ends after 10 quiet rounds in a row or 500 rounds in all; if images
                // finish by round 30, it stops at round 39.
                settled = k < 25 || loading(decor) ? 0 : settled + 1;
            }
            // The bitmap takes the decor view's laid-out size, which follows the qualifiers in the
            // class's Config.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File(dir, TABS[i] + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + file);
        }
    }

    /** Whether a shown ImageView still waits for its picture (neither a drawable nor a background). */
    private static boolean loading(View view) {
        if (view instanceof ImageView) {
            ImageView image = (ImageView) view;
            // Only a shown image counts; one that is hidden or inside a hidden parent never holds
            // up the wait.
            return image.isShown() && image.getDrawable() == null && image.getBackground() == null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first search that returns at the first loading image found anywhere below
                // this view.
                if (loading(group.getChildAt(i))) return true;
            }
        }
        return false;
    }
}
