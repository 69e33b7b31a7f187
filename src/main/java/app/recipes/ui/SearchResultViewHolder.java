/*
 * Adds nothing to RecipeViewHolder and only gives search rows their own type.
 */
package app.recipes.ui;

import android.view.View;

/**
 * A search result row; it shows and behaves as a RecipeViewHolder.
 */
public final class SearchResultViewHolder extends RecipeViewHolder {
    public SearchResultViewHolder(View view, RecipesAdapter adapter) {
        super(view, adapter);
    }
}
