/*
 * Keeps the row's title, image and favourite-button views for the adapter to fill, and registers
 * itself as the row's click listener. A click reads the recipe at position from the adapter's list
 * and starts RecipeDetailActivity for it.
 */
package app.recipes.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recipes.model.Recipe;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welberio.greekrecipes.R;
import com.welberio.greekrecipes.ui.RecipeDetailActivity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of layout R.layout.recipe_row. A click on the row opens the recipe it shows.
 */
public class RecipeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView title;
    public final ImageView image;
    public final FloatingActionButton favoriteButton;
    public final RecipesAdapter adapter;

    public RecipeViewHolder(View view, RecipesAdapter adapter) {
        super(view);
        this.adapter = adapter;
        this.title = view.findViewById(R.id.recipeTitle);
        this.image = view.findViewById(R.id.recipeImage);
        this.favoriteButton = view.findViewById(R.id.favoriteButton);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Recipe recipe = (Recipe) adapter.recipes.get(position);
        Intent intent = new Intent(adapter.context, RecipeDetailActivity.class);
        // Only the id travels in the intent, under the key RECIPE_ID, so the receiving screen must
        // resolve it back to a recipe itself.
        intent.putExtra("RECIPE_ID", recipe.id);
        adapter.context.startActivity(intent);
    }
}
