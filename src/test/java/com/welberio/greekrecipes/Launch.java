/*
 * Runs one Robolectric test from main through JUnitCore and exits with status 0 on success or 1
 * otherwise, printing each failure's trace to standard error. The test follows the real start-up
 * path and prints lines prefixed TITLE, DRAWER and RECIPE for a reader of the output. Native
 * graphics mode makes draw render real pixels, which the screenshot needs.
 */
package com.welberio.greekrecipes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.welberio.greekrecipes.ui.MainActivity;
import com.welberio.greekrecipes.ui.SplashActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: launches SplashActivity under Robolectric, lets it hand over to MainActivity, prints what the
 * main screen shows and, with -Dscreenshot=FILE, writes a PNG of it. Not a surefire test (run by main).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's delay runs on real time in another thread, so the test sleeps 2 s, longer
        // than a 1.5 s wait like WorkerThread's. It then idles the paused main looper to run what
        // that thread posted.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finished: " + splash.isFinishing() + ", started: " + next.getComponent().getShortClassName());
        // MainActivity is built from the very intent the splash started, so any extras the splash
        // added reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Advancing the main looper by 1 s runs the tasks MainActivity posted with delays up to
        // that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("TITLE: " + main.getActionBar().getTitle());
        ExpandableListView drawer = main.findViewById(R.id.expandableListView);
        for (int i = 0; i < drawer.getExpandableListAdapter().getGroupCount(); i++) {
            System.out.println("DRAWER: " + drawer.getExpandableListAdapter().getGroup(i));
        }
        ViewGroup list = main.findViewById(android.R.id.list);
        // Only the list's current child views are printed, which is not necessarily every recipe.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("RECIPE: " + ((TextView) list.getChildAt(i).findViewById(R.id.recipeTitle)).getText());
        }
        String out = System.getProperty("screenshot");
        if (out != null) {
            View decor = main.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size. The quality value 100 has no effect
            // on PNG, which is lossless.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("SCREENSHOT: " + out);
        }
    }
}
