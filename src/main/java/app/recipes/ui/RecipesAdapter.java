/*
 * Feeds recipe rows to a RecyclerView, for either the category list or the search results. Each
 * bind reads the Recipe at the position, sets the title, starts an image load for its imageUrl
 * into the row's image view, and shows the favorite icon according to RecipeRepository. It then
 * attaches a new FavoriteClickListener, which updates the icon and the repository when the button
 * is tapped. The recipes list is held by reference and never modified here, so the row count
 * follows whatever the owner puts in it.
 */
package app.recipes.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.recipes.data.RecipeRepository;
import app.recipes.model.Recipe;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welberio.greekrecipes.R;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Backs both the category list and the search results. viewType selects the holder class made in
 * onCreateViewHolder, the fragment type cast in onBindViewHolder, and the kind passed to each FavoriteClickListener.
 */
public final class RecipesAdapter extends RecyclerView.Adapter {
    // 0: recipe list, 1: search results
    public final int viewType;
    /**
     * Must be a RecipesListFragment for viewType 0 and a SearchFragment otherwise, because
     * onBindViewHolder casts it accordingly.
     */
    public final Fragment fragment;
    /**
     * Used both to inflate rows and to start image loads. A null context fails
     * Preconditions.checkNotNull on the first bind.
     */
    public final Context context;
    /**
     * A raw list of Recipe objects. It may be null, in which case getItemCount reports 0 and no
     * row is bound.
     */
    public final ArrayList recipes;

    public RecipesAdapter(Fragment fragment, Context context, ArrayList recipes, int viewType) {
        this.viewType = viewType;
        this.fragment = fragment;
        this.context = context;
        this.recipes = recipes;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Both branches return the same value: the list size, or 0 when the list is null.
        switch (this.viewType) {
            case 0:
                ArrayList arrayList = this.recipes;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            default:
                return this.recipes == null ? 0 : this.recipes.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        // The id is the position itself, so ids follow positions rather than recipes. With three
        // recipes the ids are 0, 1 and 2.
        switch (this.viewType) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        Drawable drawable;
        Fragment fragment = this.fragment;
        Context context = this.context;
        switch (this.viewType) {
            case 0:
                RecipeViewHolder recipeViewHolder = (RecipeViewHolder) recyclerViewHolder;
                // getItemCount is 0 for a null list, so binding only happens when the list exists,
                // and position runs from 0 to size minus 1.
                Intrinsics.checkNotNull(this.recipes);
                Object obj = this.recipes.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Recipe recipe = (Recipe) obj;
                TextView textView = recipeViewHolder.title;
                textView.setText(recipe.title);
                // setSelected is what starts marquee scrolling on a TextView whose ellipsize is
                // set to marquee.
                textView.setSelected(true);
                Intrinsics.checkNotNullParameter("Show image in listfrag=" + recipe.imageUrl, "message");
                // Fails with this message when the adapter's context is null.
                Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // Glide resolves a RequestManager for this context, which ties the load to the
                // context's lifecycle when that context is an activity.
                RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
                String imageUrl = recipe.imageUrl;
                Context managerContext = requestManager.context;
                Glide glide = requestManager.glide;
                // Builds a Drawable request for imageUrl, applies RequestOptions.v() and i(), and
                // loads the result into the row image. Glide's into replaces any load still
                // pending on a recycled view.
                new RequestBuilder(glide, requestManager, Drawable.class, managerContext).load(imageUrl).apply(RequestOptions.v()).i().into(recipeViewHolder.image);
                // The icon reflects the repository's state at bind time. For example, a recipe for
                // which isFavorite returns true gets ic_favorite_on.
                boolean isFavorite = RecipeRepository.isFavorite(recipe.id);
                Fragment fragment2 = (RecipesListFragment) fragment;
                FloatingActionButton favoriteButton = recipeViewHolder.favoriteButton;
                // A favorite shows R.drawable.ic_favorite_on and a non-favorite shows R.drawable.ic_favorite_off.
                // FavoriteClickListener sets the same ids after a toggle, so both places must
                // change together.
                if (isFavorite) {
                    // The context comes from the fragment here, not from the adapter's field, so a
                    // detached fragment throws at this check.
                    Context context2 = fragment2.getContext();
                    Intrinsics.checkNotNull(context2);
                    drawable = ContextCompat.getDrawable(context2, R.drawable.ic_favorite_on);
                } else {
                    Context context3 = fragment2.getContext();
                    Intrinsics.checkNotNull(context3);
                    drawable = ContextCompat.getDrawable(context3, R.drawable.ic_favorite_off);
                }
                favoriteButton.setImageDrawable(drawable);
                // The new listener replaces the one set at the previous bind, so a recycled holder
                // always toggles the recipe currently shown in it.
                favoriteButton.setOnClickListener(new FavoriteClickListener(recipe, fragment2, recipeViewHolder, 0));
                return;
            default:
                // Any viewType other than 0 lands here. It mirrors the list branch, using
                // SearchResultViewHolder and SearchFragment.
                SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) recyclerViewHolder;
                Intrinsics.checkNotNull(this.recipes);
                Object obj2 = this.recipes.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                Recipe recipe2 = (Recipe) obj2;
                TextView textView2 = searchResultViewHolder.title;
                textView2.setText(recipe2.title);
                textView2.setSelected(true);
                Intrinsics.checkNotNullParameter("Show image in listfrag=" + recipe2.imageUrl, "message");
                Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager requestManager2 = Glide.get(context).requestManagerRetriever.get(context);
                String imageUrl2 = recipe2.imageUrl;
                Context managerContext2 = requestManager2.context;
                Glide glide2 = requestManager2.glide;
                new RequestBuilder(glide2, requestManager2, Drawable.class, managerContext2).load(imageUrl2).apply(RequestOptions.v()).i().into(searchResultViewHolder.image);
                boolean isFavorite2 = RecipeRepository.isFavorite(recipe2.id);
                // Throws ClassCastException if the adapter was built with a non-zero viewType but
                // a fragment other than SearchFragment.
                SearchFragment searchFragment = (SearchFragment) fragment;
                FloatingActionButton floatingActionButton = searchResultViewHolder.favoriteButton;
                if (isFavorite2) {
                    Context context4 = searchFragment.getContext();
                    Intrinsics.checkNotNull(context4);
                    drawable = ContextCompat.getDrawable(context4, R.drawable.ic_favorite_on);
                } else {
                    Context context5 = searchFragment.getContext();
                    Intrinsics.checkNotNull(context5);
                    drawable = ContextCompat.getDrawable(context5, R.drawable.ic_favorite_off);
                }
                floatingActionButton.setImageDrawable(drawable);
                // Kind 1 sends the listener down its search branch, matching the casts above.
                floatingActionButton.setOnClickListener(new FavoriteClickListener(recipe2, searchFragment, searchResultViewHolder, 1));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Switches on the field, not on the viewType argument, so every row of one adapter gets
        // the same holder class.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Both view types inflate layout R.layout.recipe_row, so RecipeViewHolder and
                // SearchResultViewHolder read their views from the same row layout.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.recipe_row, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                return new RecipeViewHolder(inflate, this);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.recipe_row, viewGroup, false);
                Intrinsics.checkNotNull(inflate2);
                return new SearchResultViewHolder(inflate2, this);
        }
    }
}
