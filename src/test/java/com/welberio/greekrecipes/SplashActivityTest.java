/*
 * Runs SplashActivity as the first screen and checks what start-up leaves behind. That is
 * Crashlytics collection turned on, the twelve recipes in Recipe.COMPARATOR order, favourites read
 * from the file, the ads library initialised and the package name recorded. It then starts the
 * logo animation, waits for every WorkerThread to end and runs the main looper. After that the
 * splash must have started MainActivity and be finishing. A second test shows that a missing
 * favourites file empties a favourites list left from before.
 */
package com.welberio.greekrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import app.recipes.data.RecipeRepository;
import app.recipes.model.Recipe;

import com.welberio.greekrecipes.ui.MainActivity;
import com.welberio.greekrecipes.ui.SplashActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import workers.WorkerThread;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startUpLoadsRecipesAndFavouritesThenHandsOverToMain() throws Exception {
        // The second object carries an extra key before RECIPE_ID, yet both ids are expected back,
        // so the reader must take RECIPE_ID from each object whatever other keys it holds.
        Files.writeString(new File(context.getFilesDir(), "favouriteRecipes.json").toPath(),
                "[{\"RECIPE_ID\":\"1530000000-4\"},{\"OTHER\":1,\"RECIPE_ID\":\"1530000000-9\"}]");
        // The flag is static, so it is cleared to show that this start is what sets it.
        com.google.android.gms.ads.MobileAds.initialized = false;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Reaches into the Crashlytics data collection arbiter to see that start-up turned
        // collection on and resolved its pending task.
        DataCollectionArbiter arbiter = ((FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class)).core.dataCollectionArbiter;
        assertTrue(arbiter.sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", false));
        assertTrue(arbiter.taskResolved);

        List<Recipe> recipes = new ArrayList<>(RecipeRepository.recipes);
        assertEquals(12, recipes.size());
        // Sorting a copy and comparing it shows the repository already holds the recipes in
        // comparator order.
        List<Recipe> sorted = new ArrayList<>(recipes);
        sorted.sort(Recipe.COMPARATOR);
        assertEquals(sorted, recipes);
        Recipe tiropita = RecipeRepository.getRecipe("1530000000-4");
        assertEquals("Tiropita", tiropita.title);
        assertEquals("Pies", tiropita.category);
        assertEquals("-", tiropita.servers);
        assertTrue(tiropita.imageUrl.startsWith("http://www.gastronomos.gr/images/"));
        assertTrue(!tiropita.ingredients.trim().isEmpty() && !tiropita.instructions.trim().isEmpty() && !tiropita.cost.trim().isEmpty());
        assertEquals(List.of("1530000000-4", "1530000000-9"), RecipeRepository.favorites);
        assertTrue(com.google.android.gms.ads.MobileAds.initialized);
        assertEquals("com.welberio.greekrecipes", config.AppInfo.packageName);

        // The logo animation starts only when the window gains focus.
        splash.onWindowFocusChanged(true);
        assertNotNull(splash.binding.logoImage.getAnimation());

        // Unlike loadRecipes, which interrupts the workers, this joins them, so whatever they post
        // is queued before idle runs it and the MainActivity intent appears.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof WorkerThread) {
                thread.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutFavouritesFileNoRecipeIsFavourite() {
        // A stale id left in the static list must be dropped when no favourites file exists.
        RecipeRepository.favorites.add("stale");
        TestSupport.loadRecipes();
        assertTrue(RecipeRepository.favorites.isEmpty());
        assertEquals(12, RecipeRepository.recipes.size());
    }
}
