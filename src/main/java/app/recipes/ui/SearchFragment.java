/*
 * Lists recipes on the search screen. onCreateView checks the layout for the list, the text field
 * and the search button, and keeps the field and button in a FragmentSearchBinding. onViewCreated
 * queries RecipeRepository.getRecipesByCategory with a null category, installs a RecipesAdapter in
 * search mode, and gives the search button a SearchClickListener that shares the list holder.
 * onResume repeats the null-category query and installs a new adapter.
 */
package app.recipes.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.recipes.data.RecipeRepository;

import bindings.FragmentSearchBinding;

import com.welberio.greekrecipes.model.RecipesRecyclerView;
import com.welberio.greekrecipes.R;

import java.util.ArrayList;

public final class SearchFragment extends Fragment {
    /**
     * Replaced in both onViewCreated and onResume.
     */
    public RecipesAdapter adapter;
    /**
     * Only ever set to false, in onResume.
     */
    public boolean isReady;
    public RecipesRecyclerView recyclerView;
    /**
     * Set in onCreateView and never cleared in this class.
     */
    public FragmentSearchBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        this.mCalled = true;
        this.isReady = false;
        // Passes a null category, the same query that onViewCreated makes. The adapter installed
        // here is built from that result, whatever the search button did earlier.
        ArrayList recipesByCategory = RecipeRepository.getRecipesByCategory(requireContext(), null);
        // viewType 1 selects SearchResultViewHolder rows and the search branch of
        // FavoriteClickListener.
        RecipesAdapter recipesAdapter = new RecipesAdapter(this, requireContext(), recipesByCategory, 1);
        this.adapter = recipesAdapter;
        recipesAdapter.dataObservable.notifyChanged();
        RecyclerView recyclerView = this.recyclerView;
        // recyclerView is set in onViewCreated, so this requires onViewCreated to have run before.
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setHasFixedSize(true);
        RecipesRecyclerView recipesRecyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recipesRecyclerView);
        recipesRecyclerView.setAdapter(this.adapter);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The list goes into recipesRef so that SearchClickListener receives the same holder. The
        // adapter takes the list reference as it is now, so a later reassignment of recipesRef.element
        // does not reach the adapter.
        Ref.ObjectRef recipesRef = new Ref.ObjectRef();
        recipesRef.element = RecipeRepository.getRecipesByCategory(requireContext(), null);
        this.adapter = new RecipesAdapter(this, requireContext(), (ArrayList) recipesRef.element, 1);
        FragmentSearchBinding searchBinding = this.binding;
        // binding is set in onCreateView, so it must run before onViewCreated.
        Intrinsics.checkNotNull(searchBinding);
        // The listener gets this fragment and recipesRef, not the adapter, so it reaches the data
        // only through the holder or the fragment's fields.
        SearchClickListener searchClickListener = new SearchClickListener(this, recipesRef, 1);
        searchBinding.searchButton.setOnClickListener(searchClickListener);
        // Looked up on the view rather than taken from the binding, which holds only the text
        // field and the button.
        RecipesRecyclerView recipesRecyclerView = (RecipesRecyclerView) view.findViewById(android.R.id.list);
        this.recyclerView = recipesRecyclerView;
        Intrinsics.checkNotNull(recipesRecyclerView);
        recipesRecyclerView.setHasFixedSize(true);
        RecipesRecyclerView recipesRecyclerView2 = this.recyclerView;
        Intrinsics.checkNotNull(recipesRecyclerView2);
        recipesRecyclerView2.setAdapter(this.adapter);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        // i follows the id being checked, so the exception names the first view missing from the
        // layout, in the order list, R.id.searchEditText, R.id.searchButton.
        int i = android.R.id.list;
        if (((RecipesRecyclerView) ViewBindings.findChildViewById(inflate, android.R.id.list)) != null) {
            i = R.id.searchEditText;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.searchEditText);
            if (appCompatEditText != null) {
                i = R.id.searchButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.searchButton);
                if (imageButton != null) {
                    // The binding keeps only the edit text and the button; the list is checked
                    // here but looked up again in onViewCreated.
                    this.binding = new FragmentSearchBinding((LinearLayout) inflate, appCompatEditText, imageButton);
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                    return linearLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
