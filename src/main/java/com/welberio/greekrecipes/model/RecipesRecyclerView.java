/*
 * Keeps a single RecipesDataObserver attached to whichever adapter is current. setAdapter takes
 * the observer off the old adapter and puts it on the new one before the superclass switches
 * adapters, so a replaced adapter keeps no registration.
 */
package com.welberio.greekrecipes.model;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import data.RecipesDataObserver;

public final class RecipesRecyclerView extends RecyclerView {
    public final RecipesDataObserver adapterObserver = new RecipesDataObserver(this, 0);

    @Override // androidx.recyclerview.widget.RecyclerView
    public void setAdapter(Adapter recyclerAdapter) {
        Adapter adapter = getAdapter();
        RecipesDataObserver observer = this.adapterObserver;
        // A null old adapter, as on the first call, is skipped. Passing null as the new adapter
        // only detaches the observer.
        if (adapter != null) {
            adapter.dataObservable.unregisterObserver(observer);
        }
        if (recyclerAdapter != null) {
            recyclerAdapter.dataObservable.registerObserver(observer);
        }
        super.setAdapter(recyclerAdapter);
    }

    public RecipesRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }
}
