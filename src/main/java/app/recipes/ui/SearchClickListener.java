/*
 * On each search tap, filters the whole recipe list by title and swaps a fresh RecipesAdapter of
 * kind 1 into the fragment's list. The results are also written into the shared Ref, so any code
 * holding the same Ref sees the latest list.
 */
package app.recipes.ui;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.view.View;

import app.recipes.data.RecipeRepository;
import app.recipes.model.Recipe;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The search button: lists the recipes whose title holds the typed text, ignoring case. An empty
 * text keeps all recipes.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchFragment fragment;
    public final Ref.ObjectRef recipesRef;

    public SearchClickListener(SearchFragment fragment, Ref.ObjectRef recipesRef, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.recipesRef = recipesRef;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.requireContext();
        // Both sides are lowercased with Locale.ROOT, so typing "PIE" matches "Apple pie". The
        // empty string is contained in every title.
        String text = String.valueOf(fragment.binding.searchEditText.getText()).toLowerCase(Locale.ROOT);
        ArrayList results = new ArrayList();
        for (Object item : RecipeRepository.getRecipesByCategory(context, null)) {
            if (((Recipe) item).title.toLowerCase(Locale.ROOT).contains(text)) {
                results.add(item);
            }
        }
        recipesRef.element = results;
        fragment.adapter = new RecipesAdapter(fragment, context, results, 1);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }
}
