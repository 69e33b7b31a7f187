/*
 * Handles taps on the detail screen, always acting on the recipe the activity holds at the moment
 * of the tap. Sharing goes through a chooser with a plain-text intent, and the store button
 * delegates to StorePage. The favourite toggle goes through RecipeRepository, which saves the
 * change at once.
 */
package app.recipes.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.recipes.data.RecipeRepository;
import app.recipes.model.Recipe;

import com.welberio.greekrecipes.ui.RecipeDetailActivity;
import com.welberio.greekrecipes.R;

import config.StorePage;

/**
 * The detail screen's buttons. Kind 0 shares the recipe as text, 1 opens the PRO app's store page,
 * and any other kind toggles the favourite state and shows the matching icon.
 */
public final class RecipeClickListener implements View.OnClickListener {
    public final int kind;
    public final RecipeDetailActivity activity;

    public RecipeClickListener(RecipeDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Recipe recipe = activity.recipe;
        switch (kind) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the title, the ingredients and the instructions, separated by
                // blank lines.
                intent.putExtra(Intent.EXTRA_TEXT, recipe.title + "\n\n" + recipe.ingredients + "\n\n" + recipe.instructions);
                activity.startActivity(Intent.createChooser(intent, "Share the recipe"));
                return;
            }
            case 1:
                StorePage.open(activity, "PRO", null);
                return;
            default: {
                boolean isFavorite = RecipeRepository.isFavorite(recipe.id);
                if (isFavorite) {
                    RecipeRepository.removeFavorite(activity, recipe.id);
                } else {
                    RecipeRepository.addFavorite(activity, recipe.id);
                }
                // isFavorite holds the state from before the toggle. A recipe that was a favourite
                // therefore gets the off icon, and one that was not gets the on icon.
                activity.binding.favouriteFab.setImageDrawable(ContextCompat.getDrawable(activity, isFavorite ? R.drawable.ic_favorite_off : R.drawable.ic_favorite_on));
            }
        }
    }
}
