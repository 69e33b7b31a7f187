/*
 * Plain holder for the detail screen's views. They are set once through the constructor and never
 * change, since every field is final. Callers read the views directly, as RecipeClickListener does
 * with favouriteFab when it swaps the favourite icon.
 */
package bindings;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the detail layout, its views in the order RecipeDetailActivity passes them.
 */
public final class ActivityRecipeDetailBinding {
    public final RelativeLayout root;
    public final FrameLayout adContainer;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView costTextView;
    public final TextView difficultyTextView;
    public final Button firstButton;
    public final TextView executionStepsHeaderTV;
    public final FloatingActionButton favouriteFab;
    public final TextView ingredientsTextView;
    public final TextView ingredientsHeaderTV;
    public final TextView instructionsTextView;
    public final TextView preparationTimeTextView;
    public final Button secondButton;
    public final TextView serversTextView;
    public final Toolbar toolbar;
    public final TextView totalTimeTextView;

    /**
     * Most parameters are TextViews and two are Buttons, so passing them in a different order
     * still compiles and silently wires views to the wrong fields. The argument order must match
     * the field list exactly.
     */
    public ActivityRecipeDetailBinding(RelativeLayout root, FrameLayout adContainer, CollapsingToolbarLayout collapsingToolbar, TextView costTextView, TextView difficultyTextView, Button firstButton, TextView executionStepsHeaderTV,
            FloatingActionButton favouriteFab, TextView ingredientsTextView, TextView ingredientsHeaderTV, TextView instructionsTextView, TextView preparationTimeTextView, Button secondButton, TextView serversTextView, Toolbar toolbar, TextView totalTimeTextView) {
        this.root = root;
        this.adContainer = adContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.costTextView = costTextView;
        this.difficultyTextView = difficultyTextView;
        this.firstButton = firstButton;
        this.executionStepsHeaderTV = executionStepsHeaderTV;
        this.favouriteFab = favouriteFab;
        this.ingredientsTextView = ingredientsTextView;
        this.ingredientsHeaderTV = ingredientsHeaderTV;
        this.instructionsTextView = instructionsTextView;
        this.preparationTimeTextView = preparationTimeTextView;
        this.secondButton = secondButton;
        this.serversTextView = serversTextView;
        this.toolbar = toolbar;
        this.totalTimeTextView = totalTimeTextView;
    }
}
