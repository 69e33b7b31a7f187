/*
 * Opens RecipeDetailActivity for one recipe and checks its fields, banner ad, favourite button,
 * share and store buttons, and up navigation. Setup loads the recipes through
 * TestSupport.loadRecipes, takes recipe 1530000000-4 and passes its id as the RECIPE_ID extra, the
 * key the activity reads to find what to show.
 */
package com.welberio.greekrecipes;

import static com.welberio.greekrecipes.TestSupport.drawableId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import app.recipes.data.RecipeRepository;
import app.recipes.model.Recipe;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welberio.greekrecipes.ui.RecipeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecipeDetailTest {
    private Recipe recipe;
    private RecipeDetailActivity activity;

    @Before
    public void start() {
        TestSupport.loadRecipes();
        // getRecipe reads the static repository that loadRecipes just filled.
        recipe = RecipeRepository.getRecipe("1530000000-4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity.class).putExtra("RECIPE_ID", recipe.id);
        activity = Robolectric.buildActivity(RecipeDetailActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRecipeWithItsBannerAndUpButton() {
        assertEquals(recipe.title, ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsingToolbar)).getTitle());
        assertEquals(recipe.ingredients, text(R.id.ingredientsTextView));
        assertEquals(recipe.instructions, text(R.id.instructionsTextView));
        assertEquals(recipe.cost, text(R.id.costTextView));
        assertEquals(recipe.preparationTime, text(R.id.preparationTimeTextView));
        assertEquals(recipe.totalTime, text(R.id.totalTimeTextView));
        assertEquals(recipe.difficulty, text(R.id.difficultyTextView));
        // This recipe's servers value is "-" as loaded, so the view shows that dash.
        assertEquals("-", text(R.id.serversTextView));
        // Both section headers must be drawn underlined, which shows as the underline bit in their
        // paint flags.
        for (int header : new int[] {R.id.ingredientsHeaderTV, R.id.executionStepsHeaderTV}) {
            assertTrue((((TextView) activity.findViewById(header)).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        }
        assertTrue(((FrameLayout) activity.findViewById(R.id.adContainer)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // The recipe starts as no favourite. The fab's drawable is identified by the resource id
        // it was created from, and favouriting switches it to the other id.
        assertEquals(2131230890, drawableId(((ImageButton) activity.findViewById(R.id.favouriteFab)).getDrawable()));
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void favouriteButtonTogglesTheFavourite() {
        ImageButton fab = activity.findViewById(R.id.favouriteFab);
        // Each click flips both the repository entry and the icon. The second click removes the id
        // again, and since nothing else was added the favourites list ends empty.
        fab.performClick();
        assertTrue(RecipeRepository.isFavorite(recipe.id));
        assertEquals(2131230891, drawableId(fab.getDrawable()));
        fab.performClick();
        assertTrue(RecipeRepository.favorites.isEmpty());
        assertEquals(2131230890, drawableId(fab.getDrawable()));
    }

    @Test
    public void firstButtonSharesTheRecipeAndSecondOpensTheProStorePage() {
        activity.findViewById(R.id.firstButton).performClick();
        // Sharing goes through a chooser; its wrapped intent carries the text, which must hold the
        // title, ingredients and instructions.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains(recipe.title) && shared.contains(recipe.ingredients) && shared.contains(recipe.instructions));
        activity.findViewById(R.id.secondButton).performClick();
        assertEquals("market://details?id=com.welberio.greekrecipespro", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void upButtonGoesBack() {
        // Clicking the home item, shown because home-as-up is on, finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutARecipeIdTheScreenFailsItsCheck() {
        // Started with no intent extras, the activity's setup ends in a NullPointerException.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(RecipeDetailActivity.class).setup());
    }
}
