/*
 * Toggles a recipe's favorite state when the favorite button on its row is tapped, and swaps the
 * button icon to match. RecipesAdapter creates one listener per bound row, passing the recipe, the
 * owning fragment and the holder. kind decides which fragment and holder classes those are cast
 * to. Each click asks RecipeRepository for the current state, then calls removeFavorite or
 * addFavorite with the fragment's context and the recipe id. The repository, not this object,
 * holds the state between clicks.
 */
package app.recipes.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.recipes.data.RecipeRepository;
import app.recipes.model.Recipe;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welberio.greekrecipes.R;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteClickListener implements View.OnClickListener {
    // 0: recipe list row, 1: search result row
    public final int kind;
    public final Recipe recipe;
    public final Fragment fragment;
    /**
     * The holder whose favoriteButton is updated. The adapter sets a new listener on every bind,
     * so a holder rebound to another recipe gets a listener for that recipe.
     */
    public final RecyclerView.ViewHolder holder;

    public FavoriteClickListener(Recipe recipe, Fragment fragment, RecyclerView.ViewHolder recyclerViewHolder, int kind) {
        this.kind = kind;
        this.recipe = recipe;
        this.fragment = fragment;
        this.holder = recyclerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        Fragment fragment = this.fragment;
        Recipe recipe = this.recipe;
        // Any kind other than 0 takes the search branch, so a wrong kind fails at the
        // SearchFragment cast instead of being ignored.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(recipe, "$r");
                // With kind 0 the fragment must be a RecipesListFragment and the holder a
                // RecipeViewHolder, or these casts throw ClassCastException.
                Fragment listFragment = (RecipesListFragment) fragment;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                RecipeViewHolder recipeViewHolder = (RecipeViewHolder) holder;
                Intrinsics.checkNotNullParameter(recipeViewHolder, "$holder");
                boolean isFavorite = RecipeRepository.isFavorite(recipe.id);
                FloatingActionButton button = recipeViewHolder.favoriteButton;
                Drawable drawable;
                // Toggle the favorite state and show the matching icon
                if (isFavorite) {
                    // getContext returns null once the fragment is detached. The not-null check
                    // then throws before the repository is changed.
                    Context context = listFragment.getContext();
                    Intrinsics.checkNotNull(context);
                    RecipeRepository.removeFavorite(context, recipe.id);
                    Context context2 = listFragment.getContext();
                    Intrinsics.checkNotNull(context2);
                    // After removal the icon becomes R.drawable.ic_favorite_off, the same id RecipesAdapter binds
                    // for a non-favorite. The id pairs in this class and in the adapter must stay
                    // in step.
                    drawable = ContextCompat.getDrawable(context2, R.drawable.ic_favorite_off);
                } else {
                    Context context = listFragment.getContext();
                    Intrinsics.checkNotNull(context);
                    RecipeRepository.addFavorite(context, recipe.id);
                    Context context2 = listFragment.getContext();
                    Intrinsics.checkNotNull(context2);
                    drawable = ContextCompat.getDrawable(context2, R.drawable.ic_favorite_on);
                }
                // Only the tapped button is updated and the adapter is not notified, so other rows
                // show the new state when they are next bound.
                button.setImageDrawable(drawable);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(recipe, "$r");
                Fragment searchFragment = (SearchFragment) fragment;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
                Intrinsics.checkNotNullParameter(searchResultViewHolder, "$holder");
                // Same toggle as the list branch, with the context taken from the SearchFragment.
                // For example, a recipe for which isFavorite returns true is removed and its
                // button gets ic_favorite_off.
                boolean isFavorite = RecipeRepository.isFavorite(recipe.id);
                FloatingActionButton button = searchResultViewHolder.favoriteButton;
                Drawable drawable;
                if (isFavorite) {
                    Context context = searchFragment.getContext();
                    Intrinsics.checkNotNull(context);
                    RecipeRepository.removeFavorite(context, recipe.id);
                    Context context2 = searchFragment.getContext();
                    Intrinsics.checkNotNull(context2);
                    drawable = ContextCompat.getDrawable(context2, R.drawable.ic_favorite_off);
                } else {
                    Context context = searchFragment.getContext();
                    Intrinsics.checkNotNull(context);
                    RecipeRepository.addFavorite(context, recipe.id);
                    Context context2 = searchFragment.getContext();
                    Intrinsics.checkNotNull(context2);
                    drawable = ContextCompat.getDrawable(context2, R.drawable.ic_favorite_on);
                }
                button.setImageDrawable(drawable);
                return;
            }
        }
    }
}
