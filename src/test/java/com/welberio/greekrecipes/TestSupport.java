/*
 * Shared helpers for the Robolectric tests: starting the splash and main screens, running the main
 * looper, finding the recipe list view and its rows, and reading the resource id a drawable was
 * built from.
 */
package com.welberio.greekrecipes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.welberio.greekrecipes.ui.MainActivity;
import com.welberio.greekrecipes.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import workers.WorkerThread;

/** Starts the app's screens as Android would, for the tests. */
final class TestSupport {
    /** Runs SplashActivity (which loads the recipes and favourites) and stops its hand-over. */
    static SplashActivity loadRecipes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Every live thread is scanned, so any WorkerThread left over from an earlier call is
        // interrupted as well.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof WorkerThread) {
                thread.interrupt();
            }
        }
        return splash;
    }

    /** Loads the recipes, then starts MainActivity and lets its posted work run. */
    static ActivityController<MainActivity> startMain() {
        loadRecipes();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Running the main looper lets the work MainActivity posted during setup finish before the
        // tests check anything.
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ViewGroup list(android.app.Activity activity) {
        // The main screen and the search screen both put their recipe list under
        // android.R.id.list.
        return activity.findViewById(android.R.id.list);
    }

    static View row(android.app.Activity activity, int position) {
        return list(activity).getChildAt(position);
    }

    static int drawableId(android.graphics.drawable.Drawable drawable) {
        // Robolectric records the resource id each drawable was created from, so icons are
        // compared by that id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private TestSupport() {
    }
}
