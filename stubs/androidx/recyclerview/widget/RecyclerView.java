// Replacement for androidx.recyclerview.widget.RecyclerView: a vertical LinearLayout that creates and binds one
// holder per item when an adapter is set and when bindAll is called again.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.RecyclerAdapter;
import w0.T_2;

public class RecyclerView extends LinearLayout {
    private RecyclerAdapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // Rows are laid out again on each bind, so the size hint changes nothing here.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerAdapter adapter) {
        this.adapter = adapter;
        bindAll();
    }

    public void bindAll() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.a(); position++) {
            T_2 holder = adapter.e(this, 0);
            holder.position = position;
            adapter.d(holder, position);
            addView(holder.itemView);
        }
    }
}
