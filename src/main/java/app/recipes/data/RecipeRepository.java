/*
 * Holds the recipe list, a lookup cache and the favourite ids as static state that every caller
 * shares. getRecipe scans the list and remembers each hit, and getRecipesByCategory filters the
 * same list. The favourite methods change the in-memory list first and then rewrite the whole file
 * from it.
 */
package app.recipes.data;

import android.content.Context;
import android.util.JsonWriter;
import android.util.Log;

import app.recipes.model.Recipe;

import com.welberio.greekrecipes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The recipes loaded by SplashActivity and the ids of the favourite ones, which are kept in
 * favouriteRecipes.json in the files dir as [{"RECIPE_ID":"..."}].
 */
public final class RecipeRepository {
    public static final ArrayList recipes = new ArrayList();
    public static final HashMap recipeCache = new HashMap();
    public static ArrayList favorites = new ArrayList();

    /**
     * Misses are not cached, so an unknown id scans the full list again on every call and returns
     * null.
     */
    public static Recipe getRecipe(String id) {
        Recipe cached = (Recipe) recipeCache.get(id);
        if (cached != null) {
            return cached;
        }
        for (Object item : recipes) {
            Recipe recipe = (Recipe) item;
            if (recipe.id.equals(id)) {
                recipeCache.put(id, recipe);
                return recipe;
            }
        }
        return null;
    }

    public static boolean isFavorite(String id) {
        return favorites.contains(id);
    }

    public static void addFavorite(Context context, String id) {
        // An id added twice is stored twice.
        favorites.add(id);
        saveFavorites(context);
    }

    public static void removeFavorite(Context context, String id) {
        // removeAll drops every copy of the id, so one removal always clears it.
        favorites.removeAll(Collections.singleton(id));
        saveFavorites(context);
    }

    /**
     * null or "Recipes" gives all recipes, "Favorites" the favourite ones, anything else the recipes
     * of that category, compared ignoring case.
     */
    public static ArrayList getRecipesByCategory(Context context, String category) {
        boolean all = category == null || category.equalsIgnoreCase(context.getString(R.string.recipes));
        boolean favorite = !all && category.equalsIgnoreCase(context.getString(R.string.menu_favorites));
        ArrayList result = new ArrayList();
        for (Object item : recipes) {
            Recipe recipe = (Recipe) item;
            // Example: with category "desserts", a recipe whose category is "Desserts" matches. A
            // recipe with a null category never matches a named category.
            if (all || (favorite ? isFavorite(recipe.id) : category.equalsIgnoreCase(recipe.category))) {
                result.add(recipe);
            }
        }
        return result;
    }

    /**
     * Each save overwrites the whole file. If writing fails, the error is only logged and the
     * in-memory list keeps the change.
     */
    private static void saveFavorites(Context context) {
        File file = new File(context.getFilesDir(), "favouriteRecipes.json");
        try (JsonWriter writer = new JsonWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))) {
            writer.beginArray();
            for (Object id : favorites) {
                writer.beginObject().name("RECIPE_ID").value((String) id).endObject();
            }
            writer.endArray();
        } catch (IOException e) {
            Log.e("RecipeRepository", "Cannot save the favourites", e);
        }
    }
}
