/*
 * Forwards every change notice from the observed adapter to the view's bindAll. The kind is
 * stored, but onChanged treats every kind the same, and onInvalidated keeps DataSetObserver's
 * empty default.
 */
package data;

import android.database.DataSetObserver;

import com.welberio.greekrecipes.model.RecipesRecyclerView;

/**
 * Observes the adapter of a RecipesRecyclerView: on a change the view binds its rows again.
 */
public final class RecipesDataObserver extends DataSetObserver {
    public final int kind;
    public final RecipesRecyclerView view;

    public RecipesDataObserver(RecipesRecyclerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onChanged() {
        view.bindAll();
    }
}
