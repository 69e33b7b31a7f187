/*
 * Shows one recipe in full, picked by the RECIPE_ID string extra of the launching intent. onCreate
 * binds the layout by hand, looking up each required view and throwing if any is absent. It then
 * sets up and loads a banner ad, wires three click handlers, fetches the recipe from
 * RecipeRepository, and copies its fields into the text views, the favourite icon and the header
 * image. onDestroy releases the banner, and the toolbar's up arrow behaves as back.
 */
package com.welberio.greekrecipes.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.recipes.ui.RecipeClickListener;

import bindings.ActivityRecipeDetailBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welberio.greekrecipes.R;

import app.recipes.model.Recipe;

import app.recipes.data.RecipeRepository;


/**
 * All four fields are filled in onCreate. onDestroy relies on adView having been set there.
 */
public final class RecipeDetailActivity extends AppCompatActivity {
    public AdView adView;
    /**
     * Holds the views found during the lookups in onCreate. Every later use of a view goes through
     * it, except for the header image.
     */
    public ActivityRecipeDetailBinding binding;
    /**
     * This is the header image, stored separately because the binding does not carry the
     * android.R.id.icon view.
     */
    public ImageView imageView;
    /**
     * The recipe on screen, as returned by RecipeRepository.getRecipe for the intent's id.
     */
    public Recipe recipe;

    /**
     * Before each lookup, i is set to the id about to be checked. When a lookup returns null,
     * control drops out of the nested ifs to the throw at the end with i naming that view. The
     * body runs and returns only when all seventeen lookups succeed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent, and setContentView attaches its root later. The
        // cast further down needs the layout's root to be a RelativeLayout, or it throws
        // ClassCastException.
        View inflate = getLayoutInflater().inflate(R.layout.activity_recipe_detail, null, false);
        int i = R.id.adContainer;
        // findChildViewById searches only under the inflated root. A null result means the layout
        // has no view with that id.
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adContainer);
        if (adContainer != null) {
            i = R.id.appBarLayout;
            // The app bar layout is checked for presence only and is not kept in the binding.
            if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout)) != null) {
                i = R.id.collapsingToolbar;
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, R.id.collapsingToolbar);
                if (collapsingToolbar != null) {
                    i = R.id.costTextView;
                    TextView costTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.costTextView);
                    if (costTextView != null) {
                        i = R.id.difficultyTextView;
                        TextView difficultyTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.difficultyTextView);
                        if (difficultyTextView != null) {
                            i = R.id.firstButton;
                            Button firstButton = (Button) ViewBindings.findChildViewById(inflate, R.id.firstButton);
                            if (firstButton != null) {
                                i = R.id.executionStepsHeaderTV;
                                TextView executionStepsHeaderTV = (TextView) ViewBindings.findChildViewById(inflate, R.id.executionStepsHeaderTV);
                                if (executionStepsHeaderTV != null) {
                                    i = R.id.favouriteFab;
                                    FloatingActionButton favouriteFab = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.favouriteFab);
                                    if (favouriteFab != null) {
                                        i = android.R.id.icon;
                                        // The icon image is likewise only checked here. It is
                                        // fetched again after setContentView and stored in
                                        // imageView.
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, android.R.id.icon)) != null) {
                                            i = R.id.ingredientsTextView;
                                            TextView ingredientsTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ingredientsTextView);
                                            if (ingredientsTextView != null) {
                                                i = R.id.ingredientsHeaderTV;
                                                TextView ingredientsHeaderTV = (TextView) ViewBindings.findChildViewById(inflate, R.id.ingredientsHeaderTV);
                                                if (ingredientsHeaderTV != null) {
                                                    i = R.id.instructionsTextView;
                                                    TextView instructionsTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.instructionsTextView);
                                                    if (instructionsTextView != null) {
                                                        i = R.id.preparationTimeTextView;
                                                        TextView preparationTimeTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.preparationTimeTextView);
                                                        if (preparationTimeTextView != null) {
                                                            i = R.id.secondButton;
                                                            Button secondButton = (Button) ViewBindings.findChildViewById(inflate, R.id.secondButton);
                                                            if (secondButton != null) {
                                                                i = R.id.serversTextView;
                                                                TextView serversTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.serversTextView);
                                                                if (serversTextView != null) {
                                                                    i = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        i = R.id.totalTimeTextView;
                                                                        TextView totalTimeTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalTimeTextView);
                                                                        if (totalTimeTextView != null) {
                                                                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                                            // The binding is assigned here, before any of the
                                                                            // code below reads this.binding.
                                                                            this.binding = new ActivityRecipeDetailBinding(relativeLayout, adContainer, collapsingToolbar, costTextView, difficultyTextView, firstButton, executionStepsHeaderTV, favouriteFab, ingredientsTextView, ingredientsHeaderTV, instructionsTextView, preparationTimeTextView, secondButton, serversTextView, toolbar, totalTimeTextView);
                                                                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                                                            setContentView(relativeLayout);
                                                                            // This lookup runs on the attached content view. It
                                                                            // succeeds because the same id was already found in
                                                                            // the inflated tree above.
                                                                            View findViewById = findViewById(android.R.id.icon);
                                                                            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                                                                            this.imageView = (ImageView) findViewById;
                                                                            // The id is null if the intent lacks the extra. That
                                                                            // is checked only further down, after the banner has
                                                                            // been created and loaded, and it then fails with
                                                                            // NullPointerException.
                                                                            String recipeId = getIntent().getStringExtra("RECIPE_ID");
                                                                            // The banner is built in code, given the standard
                                                                            // banner size and added to adContainer. Its unit id
                                                                            // and request are supplied afterwards.
                                                                            this.adView = new AdView(this);
                                                                            AdSize adSize = AdSize.BANNER;
                                                                            this.adView.setAdSize(adSize);
                                                                            this.binding.adContainer.addView(this.adView);
                                                                            AdView bannerAdView2 = this.adView;
                                                                            if (bannerAdView2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("adView");
                                                                                throw null;
                                                                            }
                                                                            // The ad unit id comes from a string resource, so it
                                                                            // can change without touching code.
                                                                            bannerAdView2.setAdUnitId(getString(R.string.detail_banner_ad_unit_id));
                                                                            // The request is built with an empty Bundle as its
                                                                            // extras. loadAd below starts fetching the ad.
                                                                            Bundle bundle = new Bundle();
                                                                            AdRequest.Builder adExtras = new AdRequest.Builder();
                                                                            adExtras.addExtras(bundle);
                                                                            AdRequest adRequest = new AdRequest(adExtras);
                                                                            AdView bannerAdView3 = this.adView;
                                                                            if (bannerAdView3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("adView");
                                                                                throw null;
                                                                            }
                                                                            bannerAdView3.loadAd(adRequest);
                                                                            // One listener class serves all three clickable
                                                                            // views, and each gets a different integer: 0 for
                                                                            // the first button, 1 for the second, and 2 for the
                                                                            // favourite button (set further down). Each also
                                                                            // receives this activity.
                                                                            this.binding.firstButton.setOnClickListener(new RecipeClickListener(this, 0));
                                                                            this.binding.secondButton.setOnClickListener(new RecipeClickListener(this, 1));
                                                                            Intrinsics.checkNotNull(recipeId);
                                                                            // The recipe is looked up only after the id passes
                                                                            // its null check. If getRecipe returns null, the
                                                                            // first field access, recipe.title just below,
                                                                            // throws NullPointerException.
                                                                            this.recipe = RecipeRepository.getRecipe(recipeId);
                                                                            // The toolbar has to be installed as the support
                                                                            // action bar before getSupportActionBar can return
                                                                            // it, which is why the non-null check right after
                                                                            // holds.
                                                                            setSupportActionBar(this.binding.toolbar);
                                                                            ActionBar supportActionBar = getSupportActionBar();
                                                                            Intrinsics.checkNotNull(supportActionBar);
                                                                            // Shows the up arrow. Its clicks reach
                                                                            // onOptionsItemSelected as android.R.id.home.
                                                                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                                            this.binding.collapsingToolbar.setTitle(this.recipe.title);
                                                                            TextView ingredientsHeader = this.binding.ingredientsHeaderTV;
                                                                            Intrinsics.checkNotNullExpressionValue(ingredientsHeader, "ingredientsHeaderTV");
                                                                            // Or-ing in Paint.UNDERLINE_TEXT_FLAG
                                                                            // underlines the header and keeps any flags already
                                                                            // set.
                                                                            ingredientsHeader.setPaintFlags(ingredientsHeader.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                                                            TextView executionStepsHeader = this.binding.executionStepsHeaderTV;
                                                                            Intrinsics.checkNotNullExpressionValue(executionStepsHeader, "executionStepsHeaderTV");
                                                                            executionStepsHeader.setPaintFlags(executionStepsHeader.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                                                            // Fields are copied exactly as stored.
                                                                            // SplashActivity fills any element missing from the
                                                                            // XML with an empty string. For servers, preparation
                                                                            // time, total time, difficulty and cost, it turns a
                                                                            // value of exactly a newline plus four spaces into
                                                                            // "-".
                                                                            this.binding.ingredientsTextView.setText(this.recipe.ingredients);
                                                                            this.binding.instructionsTextView.setText(this.recipe.instructions);
                                                                            this.binding.costTextView.setText(this.recipe.cost);
                                                                            this.binding.preparationTimeTextView.setText(this.recipe.preparationTime);
                                                                            this.binding.totalTimeTextView.setText(this.recipe.totalTime);
                                                                            this.binding.serversTextView.setText(this.recipe.servers);
                                                                            this.binding.difficultyTextView.setText(this.recipe.difficulty);
                                                                            FloatingActionButton favouriteButton = this.binding.favouriteFab;
                                                                            // The icon is picked once, from the favourite state
                                                                            // at the time the screen is built, by asking
                                                                            // RecipeRepository with the recipe's id.
                                                                            Drawable drawable = ContextCompat.getDrawable(this, RecipeRepository.isFavorite(this.recipe.id) ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
                                                                            favouriteButton.setImageDrawable(drawable);
                                                                            // Glide's request manager is obtained for this
                                                                            // activity. A Drawable request is then built for the
                                                                            // recipe's image URL, which SplashActivity forms by
                                                                            // adding the image-src text to a fixed site prefix.
                                                                            RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
                                                                            String imageUrl = this.recipe.imageUrl;
                                                                            requestManager.getClass();
                                                                            RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imageUrl).apply(RequestOptions.v());
                                                                            ImageView imageView2 = this.imageView;
                                                                            if (imageView2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                                                                                throw null;
                                                                            }
                                                                            // into starts the load and returns at once. Glide
                                                                            // puts the image in the header once it arrives.
                                                                            requestBuilder.into(imageView2);
                                                                            this.binding.favouriteFab.setOnClickListener(new RecipeClickListener(this, 2));
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if costTextView is
        // absent, i was last set to R.id.costTextView, and the message ends with that id's
        // resource name in the form package:id/costTextView.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass teardown. This assumes onCreate got past
        // the line that created adView.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The home id is the up arrow enabled in onCreate, and it acts exactly like the back
        // button. Any other item goes to the superclass, whose answer is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
