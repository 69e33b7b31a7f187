/*
 * Checks the recipe rows that MainActivity lists. This covers their titles, the images fetched
 * over HTTP, the favourite buttons and the favourites file, taps on a row, search, a new adapter
 * after resume, and the interstitial ad held by the list fragment. Each test starts MainActivity
 * through TestSupport, shows the Seafood category, which holds two recipes, and keeps that
 * category's recipes from the repository to compare with the rows by position.
 */
package com.welberio.greekrecipes;

import static com.welberio.greekrecipes.TestSupport.drawableId;
import static com.welberio.greekrecipes.TestSupport.idle;
import static com.welberio.greekrecipes.TestSupport.list;
import static com.welberio.greekrecipes.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.recipes.data.RecipeRepository;
import app.recipes.model.Recipe;
import app.recipes.ui.RecipesAdapter;
import app.recipes.ui.RecipesListFragment;

import com.sun.net.httpserver.HttpServer;
import com.welberio.greekrecipes.model.RecipesRecyclerView;
import com.welberio.greekrecipes.ui.MainActivity;
import com.welberio.greekrecipes.ui.RecipeDetailActivity;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecipeListsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private List<Recipe> seafood;

    @Before
    public void start() {
        controller = TestSupport.startMain();
        activity = controller.get();
        activity.showCategory("Seafood");
        // The repository is asked with lower-case "seafood", and element 0 is later compared with
        // row 0's title, so this call must return the recipes in the order the list shows them.
        seafood = RecipeRepository.getRecipesByCategory(activity, "seafood");
    }

    private ImageButton favoriteButton(int position) {
        return row(activity, position).findViewById(R.id.favoriteButton);
    }

    @Test
    public void rowsShowTitleFavouriteIconAndTheImageFetchedFromItsUrl() throws Exception {
        assertEquals(2, list(activity).getChildCount());
        assertEquals(seafood.get(0).title, ((TextView) row(activity, 0).findViewById(R.id.recipeTitle)).getText().toString());
        // The first seafood recipe starts as no favourite.
        assertEquals(2131230890, drawableId(favoriteButton(0).getDrawable()));
        // a local server stands for the image host, reached through the http proxy setting
        byte[] png = Files.readAllBytes(Path.of("src/main/res/drawable/logo.png"));
        List<String> requested = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port. The handler records each request URI and
        // answers every path with the same PNG bytes.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A client sending through a proxy puts the absolute URL in the request line, so the
            // recorded URI is the full image URL checked after the try block.
            requested.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        // The port is set before showCategory rebinds the rows, so the image request for row 0 is
        // made after it takes effect.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            // Favouriting first means the rebuilt row must also show the favourite icon, which is
            // checked after the server stops.
            RecipeRepository.addFavorite(activity, seafood.get(0).id);
            activity.showCategory("Seafood");
            ImageView image = row(activity, 0).findViewById(R.id.recipeImage);
            // Polls up to 100 times at 50 ms, about five seconds, and runs the main looper each
            // time so a loaded image posted back from another thread reaches the view.
            for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
                Thread.sleep(50);
                idle();
            }
            assertNotNull(image.getDrawable());
        } finally {
            // Resets the proxy port whether or not the wait succeeded, before stopping the server.
            System.setProperty("http.proxyPort", "9");
            server.stop(0);
        }
        assertTrue(requested.contains(seafood.get(0).imageUrl));
        assertEquals(2131230891, drawableId(favoriteButton(0).getDrawable()));
    }

    @Test
    public void favouriteButtonTogglesWritesTheFileAndTheListFollowsTheRepositoryOnResume() throws Exception {
        String id = seafood.get(0).id;
        // A click both marks the recipe and rewrites favouriteRecipes.json as a JSON array with
        // one RECIPE_ID object per favourite.
        favoriteButton(0).performClick();
        assertTrue(RecipeRepository.isFavorite(id));
        assertEquals(2131230891, drawableId(favoriteButton(0).getDrawable()));
        assertEquals("[{\"RECIPE_ID\":\"" + id + "\"}]", Files.readString(new File(activity.getFilesDir(), "favouriteRecipes.json").toPath()));
        favoriteButton(0).performClick();
        assertEquals(2131230890, drawableId(favoriteButton(0).getDrawable()));
        // This favourite is added straight to the repository, bypassing the row. Pause and resume
        // rebind the list, and after that the row must show it.
        RecipeRepository.addFavorite(activity, id);
        controller.pause().resume();
        assertEquals(2131230891, drawableId(favoriteButton(0).getDrawable()));
    }

    @Test
    public void tappingARowOpensItsRecipe() {
        // Row 1 must open the detail screen with the second seafood recipe's id as RECIPE_ID.
        row(activity, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(seafood.get(1).id, intent.getStringExtra("RECIPE_ID"));
    }

    @Test
    public void searchKeepsTheTitlesHoldingTheTextIgnoringCase() {
        // The search screen opens with all twelve recipes listed.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(12, list(activity).getChildCount());
        EditText text = activity.findViewById(R.id.searchEditText);
        // Upper-case SALAD still matches two titles, because matching ignores case.
        text.setText("SALAD");
        activity.findViewById(R.id.searchButton).performClick();
        assertEquals(2, list(activity).getChildCount());
        TextView title = row(activity, 0).findViewById(R.id.recipeTitle);
        assertTrue(title.getText().toString().toLowerCase().contains("salad"));
        // Favouriting the first search row must mark the first recipe of the Salads category, so
        // both lists agree on which salad comes first.
        favoriteButton(0).performClick();
        assertTrue(RecipeRepository.isFavorite(((Recipe) RecipeRepository.getRecipesByCategory(activity, "Salads").get(0)).id));
        assertEquals(2131230891, drawableId(favoriteButton(0).getDrawable()));
        // An empty query brings back all twelve recipes.
        text.setText("");
        activity.findViewById(R.id.searchButton).performClick();
        assertEquals(12, list(activity).getChildCount());
    }

    @Test
    public void listFollowsOnlyItsCurrentAdapter() {
        RecipesRecyclerView view = (RecipesRecyclerView) list(activity);
        RecipesAdapter old = (RecipesAdapter) view.getAdapter();
        // Resume installs a new adapter. Notifying the old one after removeAllViews must leave the
        // list empty, while notifying the current one lays its two rows out again.
        controller.pause().resume();
        RecipesAdapter current = (RecipesAdapter) view.getAdapter();
        assertNotSame(old, current);
        view.removeAllViews();
        old.dataObservable.notifyChanged();
        assertEquals(0, view.getChildCount());
        current.dataObservable.notifyChanged();
        assertEquals(2, view.getChildCount());
    }

    @Test
    public void interstitialIsKeptUntilItIsDismissed() {
        // The list fragment is reached through the adapter's fragment field.
        RecipesListFragment fragment = (RecipesListFragment) ((RecipesAdapter) ((RecipesRecyclerView) list(activity)).getAdapter()).fragment;
        // Loading posts work to the main looper, and idle lets the ad arrive and be stored.
        fragment.loadInterstitialAd();
        idle();
        assertTrue(fragment.adRequested);
        com.google.android.gms.ads.interstitial.InterstitialAd ad = fragment.interstitialAd;
        assertNotNull(ad);
        // A second load while an ad is held must not disturb it; once the ad is shown, the
        // fragment drops its reference.
        fragment.loadInterstitialAd();
        ad.show(activity);
        assertNull(fragment.interstitialAd);
    }

    @Test
    public void favouritesFileIsReadBackAtTheNextStart() {
        // Adds two ids and removes one. loadRecipes then reads the file back into the favourites
        // list, which must hold only the id that remains.
        RecipeRepository.addFavorite(activity, "1530000000-2");
        RecipeRepository.addFavorite(activity, "1530000000-7");
        RecipeRepository.removeFavorite(activity, "1530000000-2");
        TestSupport.loadRecipes();
        assertEquals(List.of("1530000000-7"), RecipeRepository.favorites);
    }
}
