/*
 * Sets up app-wide state at launch and then hands off to a worker thread. onCreate first turns on
 * Crashlytics data collection, then binds and shows the splash layout. It rebuilds
 * RecipeRepository's recipe list from the bundled recipes.xml asset and sorts it, then loads
 * favourite recipe ids from favouriteRecipes.json in the app's files directory. Last, it starts
 * the Mobile Ads SDK, stores the package name in AppInfo and starts a WorkerThread. Errors while
 * reading the XML are only printed, while other throwables leave onCreate unchanged through
 * sneakyThrow; the logo pulses whenever the window gains focus.
 */
package com.welberio.greekrecipes.ui;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import bindings.ActivitySplashBinding;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.welberio.greekrecipes.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

import app.recipes.model.Recipe;

import app.recipes.data.RecipeRepository;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import workers.WorkerThread;

import config.AppInfo;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by onWindowFocusChanged.
     */
    public ActivitySplashBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        // The whole body sits in one try so that any throwable can be rethrown by sneakyThrow
        // without onCreate declaring it. This includes checked IOExceptions from opening the
        // favourites file.
        try {
            super.onCreate(bundle);
            // Enable Crashlytics data collection and resolve the pending collection task
            FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            // The component lookup gives null when Crashlytics is not registered with the default
            // Firebase app. That case becomes an explicit exception here.
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            CrashlyticsCore crashlyticsCore = crashlytics.core;
            Boolean enabled = Boolean.TRUE;
            DataCollectionArbiter arbiter = crashlyticsCore.dataCollectionArbiter;
            // Locking the arbiter keeps its flag fields and the stored preference changing
            // together. The task itself is updated under the separate taskLock.
            synchronized (arbiter) {
                arbiter.setInManifest = false;
                arbiter.crashlyticsDataCollectionEnabled = enabled;
                // The choice is also written to the arbiter's shared preferences under
                // firebase_crashlytics_collection_enabled. apply saves it without blocking this
                // thread.
                SharedPreferences.Editor editor = arbiter.sharedPreferences.edit();
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
                editor.apply();
                synchronized (arbiter.taskLock) {
                    // If collection now counts as enabled, the pending task is resolved just once,
                    // and taskResolved prevents a second trySetResult. If it is not enabled but
                    // the task was already resolved, a fresh unresolved task replaces it.
                    if (arbiter.isAutomaticDataCollectionEnabled()) {
                        if (!arbiter.taskResolved) {
                            arbiter.dataCollectionEnabledTask.trySetResult(null);
                            arbiter.taskResolved = true;
                        }
                    } else if (arbiter.taskResolved) {
                        arbiter.dataCollectionEnabledTask = new TaskCompletionSource();
                        arbiter.taskResolved = false;
                    }
                }
            }

            View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
            int i = R.id.appVersionTextView;
            // The same pattern as the detail screen: i names the view being checked, so the final
            // exception reports the first one that is missing. Only the root and the splash image
            // are passed to the binding.
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.appVersionTextView)) != null) {
                i = R.id.monthsLabelTextView;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.monthsLabelTextView)) != null) {
                    i = R.id.progressBar;
                    if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar)) != null) {
                        i = R.id.splashScreen;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.splashScreen);
                        if (imageView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new ActivitySplashBinding(constraintLayout, imageView);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            setContentView(constraintLayout);
                            // The cache and the list are both cleared before parsing, so
                            // recreating this activity rebuilds them instead of appending
                            // duplicate recipes.
                            RecipeRepository.recipeCache.clear();
                            ArrayList recipes = RecipeRepository.recipes;
                            recipes.clear();
                            // try-with-resources closes the asset stream on every path. The catch
                            // below also covers a failure to open the asset, in which case the
                            // list stays empty.
                            try (InputStream stream = getAssets().open("recipes.xml")) {
                                Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                                Intrinsics.checkNotNullExpressionValue(factory, "newInstance(...)");
                                factory.setNamespaceAware(true);
                                XmlPullParser parser = factory.newPullParser();
                                Intrinsics.checkNotNullExpressionValue(parser, "newPullParser(...)");
                                // A null encoding lets the parser detect the encoding from the
                                // stream itself.
                                parser.setInput(stream, null);
                                int eventType = parser.getEventType();
                                // recipe holds the recipe being filled. It is replaced at each
                                // recipe start tag and added to the list at the matching end tag.
                                Recipe recipe = null;
                                // text keeps the last text seen and is never reset. An element with
                                // no text of its own therefore takes the whitespace or text that
                                // came before it.
                                String text = null;
                                while (eventType != XmlPullParser.END_DOCUMENT) {
                                    // getName is null for text events. The case-insensitive
                                    // comparisons below return false for null, so such events
                                    // reach only the TEXT branch.
                                    String name = parser.getName();
                                    if (eventType == XmlPullParser.START_TAG) {
                                        if (StringsKt.equals(name, "recipe", true)) {
                                            // Each field starts as an empty string, so a recipe
                                            // whose XML lacks some elements still has none of
                                            // these eleven fields null.
                                            Recipe newRecipe = new Recipe();
                                            newRecipe.category = "";
                                            newRecipe.id = "";
                                            newRecipe.title = "";
                                            newRecipe.servers = "";
                                            newRecipe.preparationTime = "";
                                            newRecipe.totalTime = "";
                                            newRecipe.difficulty = "";
                                            newRecipe.cost = "";
                                            newRecipe.instructions = "";
                                            newRecipe.ingredients = "";
                                            newRecipe.imageUrl = "";
                                            recipe = newRecipe;
                                        }
                                    } else if (eventType == XmlPullParser.END_TAG) {
                                        if (StringsKt.equals(name, "recipe", true)) {
                                            // An end tag met before any recipe start tag throws
                                            // here. The catch below then stops parsing and keeps
                                            // the recipes added so far.
                                            Intrinsics.checkNotNull(recipe);
                                            recipes.add(recipe);
                                        } else if (StringsKt.equals(name, "web-scraper-order", true)) {
                                            Intrinsics.checkNotNull(recipe);
                                            Intrinsics.checkNotNull(text);
                                            recipe.id = text;
                                        } else if (StringsKt.equals(name, "image-src", true)) {
                                            Intrinsics.checkNotNull(recipe);
                                            // There is no null check on text here. A null text
                                            // would be appended as the letters "null" after the
                                            // site prefix.
                                            StringBuilder sb = new StringBuilder("http://www.gastronomos.gr/");
                                            sb.append(text);
                                            recipe.imageUrl = sb.toString();
                                        } else if (StringsKt.equals(name, "servers", true)) {
                                            Intrinsics.checkNotNull(recipe);
                                            Intrinsics.checkNotNull(text);
                                            // The exact string of a newline and four spaces counts
                                            // as empty and is stored as "-". Any other text is
                                            // stored unchanged, including whitespace of a
                                            // different shape such as a newline and eight spaces.
                                            recipe.servers = text.equals("\n    ") ? "-" : text;
                                        } else if (StringsKt.equals(name, "preparationtime", true)) {
                                            Intrinsics.checkNotNull(recipe);
                                            Intrinsics.checkNotNull(text);
                                            recipe.preparationTime = text.equals("\n    ") ? "-" : text;
                                        } else if (StringsKt.equals(name, "totaltime", true)) {
                                            Intrinsics.checkNotNull(recipe);
                                            Intrinsics.checkNotNull(text);
                                            recipe.totalTime = text.equals("\n    ") ? "-" : text;
                                        } else if (StringsKt.equals(name, "difficulty", true)) {
                                            Intrinsics.checkNotNull(recipe);
                                            Intrinsics.checkNotNull(text);
                                            recipe.difficulty = text.equals("\n    ") ? "-" : text;
                                        } else if (StringsKt.equals(name, "cost", true)) {
                                            Intrinsics.checkNotNull(recipe);
                                            Intrinsics.checkNotNull(text);
                                            recipe.cost = text.equals("\n    ") ? "-" : text;
                                        } else if (StringsKt.equals(name, "instructions", true)) {
                                            // Instructions, category, title and ingredients get no
                                            // "-" substitution, so a whitespace-only value is
                                            // stored as that whitespace.
                                            Intrinsics.checkNotNull(recipe);
                                            Intrinsics.checkNotNull(text);
                                            recipe.instructions = text;
                                        } else if (StringsKt.equals(name, "category", true)) {
                                            Intrinsics.checkNotNull(recipe);
                                            Intrinsics.checkNotNull(text);
                                            recipe.category = text;
                                        } else if (StringsKt.equals(name, "title", true)) {
                                            Intrinsics.checkNotNull(recipe);
                                            Intrinsics.checkNotNull(text);
                                            recipe.title = text;
                                        } else if (StringsKt.equals(name, "ingredientsv2", true)) {
                                            Intrinsics.checkNotNull(recipe);
                                            Intrinsics.checkNotNull(text);
                                            recipe.ingredients = text;
                                        }
                                    } else if (eventType == XmlPullParser.TEXT) {
                                        text = parser.getText();
                                    }
                                    eventType = parser.next();
                                }
                            } catch (Exception exc) {
                                // A parse error is printed and otherwise ignored. Recipes added
                                // before it stay in the list, and onCreate carries on.
                                exc.printStackTrace();
                            }
                            // Sorting runs on whatever was loaded, even after a parse error. The
                            // order comes from Recipe.COMPARATOR.
                            Collections.sort(recipes, Recipe.COMPARATOR);
                            File file = new File(getFilesDir(), "favouriteRecipes.json");
                            ArrayList favorites = new ArrayList();
                            // With no file yet, the favourites are an empty list. Errors while
                            // reading an existing file are not caught here; they reach the outer
                            // catch and fail onCreate.
                            if (file.exists()) {
                                JsonReader jsonReader = new JsonReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
                                try {
                                    ArrayList readIds = new ArrayList();
                                    jsonReader.beginArray();
                                    while (jsonReader.hasNext()) {
                                        jsonReader.beginObject();
                                        // An object without a RECIPE_ID key still adds an id, the
                                        // empty string. Other keys are skipped. The key match is
                                        // case-sensitive, unlike the XML tag names.
                                        String recipeId = "";
                                        while (jsonReader.hasNext()) {
                                            if (Intrinsics.areEqual(jsonReader.nextName(), "RECIPE_ID")) {
                                                recipeId = jsonReader.nextString();
                                                Intrinsics.checkNotNullExpressionValue(recipeId, "nextString(...)");
                                            } else {
                                                jsonReader.skipValue();
                                            }
                                        }
                                        jsonReader.endObject();
                                        readIds.add(recipeId);
                                    }
                                    jsonReader.endArray();
                                    // The new list is swapped in only after the whole array has
                                    // been read.
                                    favorites = readIds;
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(jsonReader, th);
                                    }
                                }
                                CloseableKt.closeFinally(jsonReader, null);
                            }
                            // Replaces the previous favourites list rather than merging with it.
                            RecipeRepository.favorites = favorites;
                            MobileAds.initialize(this);
                            String packageName = getPackageName();
                            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                            AppInfo.packageName = packageName;
                            // Started last, once the recipes, favourites and package name are all
                            // in place.
                            new WorkerThread(this, 2).start();
                            return;
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null, with i holding the id of the
            // missing view.
            String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
            throw new NullPointerException(message);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The pulse animation is loaded and started again every time the window regains focus, not
        // only the first time it is shown.
        if (hasFocus) {
            this.binding.logoImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.logo_pulse));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
