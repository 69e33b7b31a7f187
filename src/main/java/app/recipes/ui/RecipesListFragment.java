/*
 * Shows the recipes of one category in a RecipesRecyclerView. onCreateView inflates the layout and
 * rejects it if the list view is missing. onViewCreated finds that list and installs a
 * RecipesAdapter built from RecipeRepository.getRecipesByCategory. onResume repeats the query and
 * installs a fresh adapter, so each resume shows the repository's current list. loadInterstitialAd
 * starts an interstitial ad load whose results go to callback objects defined elsewhere.
 */
package app.recipes.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.recipes.data.RecipeRepository;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welberio.greekrecipes.model.RecipesRecyclerView;
import com.welberio.greekrecipes.R;

import java.util.ArrayList;

/**
 * Lists the recipes of one category, taken from the RECIPE_CATEGORY argument. Both onResume and
 * onViewCreated throw if the fragment has no arguments.
 */
public final class RecipesListFragment extends Fragment {
    /**
     * Replaced on every onViewCreated and onResume; only the latest adapter is attached to the
     * list.
     */
    public RecipesAdapter adapter;
    /**
     * Set to false in onResume; nothing in this class sets it to true.
     */
    public boolean isReady;
    public RecipesRecyclerView recyclerView;
    /**
     * Never assigned in this class. loadInterstitialAd attaches a dismiss callback only if this
     * field is already non-null when that method runs.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set to true each time loadInterstitialAd runs, and never reset here.
     */
    public boolean adRequested;
    public final String TAG;

    public RecipesListFragment() {
        this.TAG = "RecipesListFragment";
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        this.mCalled = true;
        this.isReady = false;
        Bundle bundle = this.mArguments;
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        // getString returns null for a missing key, and the not-null check below turns that into
        // an exception before any query runs.
        String string = bundle.getString("RECIPE_CATEGORY");
        Context context = requireContext();
        Intrinsics.checkNotNull(string);
        ArrayList recipesByCategory = RecipeRepository.getRecipesByCategory(context, string);
        // viewType 0 selects RecipeViewHolder rows and the list branch of FavoriteClickListener.
        RecipesAdapter recipesAdapter = new RecipesAdapter(this, requireContext(), recipesByCategory, 0);
        this.adapter = recipesAdapter;
        recipesAdapter.dataObservable.notifyChanged();
        RecyclerView recyclerView = this.recyclerView;
        // recyclerView is assigned in onViewCreated, so this call requires it to have run earlier on this
        // instance.
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setHasFixedSize(true);
        RecipesRecyclerView recipesRecyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recipesRecyclerView);
        recipesRecyclerView.setAdapter(this.adapter);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = this.mArguments;
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        String string = bundle.getString("RECIPE_CATEGORY");
        Context context = requireContext();
        Intrinsics.checkNotNull(string);
        ArrayList recipesByCategory = RecipeRepository.getRecipesByCategory(context, string);
        // This adapter is replaced by a new one in onResume, which follows onViewCreated in the
        // normal lifecycle.
        this.adapter = new RecipesAdapter(this, requireContext(), recipesByCategory, 0);
        // The layout inflated in onCreateView is checked for android.R.id.list and rejected without it, so
        // this lookup always has a view to find.
        RecipesRecyclerView recipesRecyclerView = (RecipesRecyclerView) view.findViewById(android.R.id.list);
        this.recyclerView = recipesRecyclerView;
        Intrinsics.checkNotNull(recipesRecyclerView);
        recipesRecyclerView.setHasFixedSize(true);
        RecipesRecyclerView recipesRecyclerView2 = this.recyclerView;
        Intrinsics.checkNotNull(recipesRecyclerView2);
        recipesRecyclerView2.setAdapter(this.adapter);
    }

    /**
     * Builds an ad request with an empty extras bundle and loads the ad unit named by
     * R.string.interstitial_ad_unit_id. The result arrives later through AdLoadCallback, not
     * within this call.
     */
    public final void loadInterstitialAd() {
        Bundle bundle = new Bundle();
        this.adRequested = true;
        AdRequest.Builder adExtras = new AdRequest.Builder();
        adExtras.addExtras(bundle);
        AdRequest adRequest = new AdRequest(adExtras);
        // AdLoadCallback receives this fragment and kind 1; how it uses the loaded ad is decided
        // in that class.
        InterstitialAd.load(requireContext(), requireContext().getResources().getString(R.string.interstitial_ad_unit_id), adRequest, new screens.AdLoadCallback(this, 1));
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new screens.AdDismissCallback(this, 2));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_recipes_list, viewGroup, false);
        RecipesRecyclerView recipesRecyclerView = (RecipesRecyclerView) ViewBindings.findChildViewById(inflate, android.R.id.list);
        if (recipesRecyclerView != null) {
            // The layout's root must be a LinearLayout, or this cast throws.
            LinearLayout linearLayout = (LinearLayout) inflate;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
            return linearLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(android.R.id.list)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // No binding is held, so nothing is cleared; recyclerView and adapter keep their
        // references after the view is destroyed.
        this.mCalled = true;
    }
}
