// Replacement for androidx.recyclerview.widget.RecyclerView: a vertical LinearLayout that creates and binds one
// holder per item when an adapter is set and when bindAll is called again. Its adapter's observers are
// android.database.DataSetObservers.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // Rows are laid out again on each bind, so the size hint changes nothing here.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        bindAll();
    }

    public void bindAll() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Every row is bound at once, not just the visible ones.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // The view type is always 0 and a new holder is made for every row on each bind;
            // RecyclerView recycles holders and asks getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        public final DataSetObservable dataObservable = new DataSetObservable();

        public abstract int getItemCount();

        public abstract long getItemId(int position);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    }

    /** The row's view and the position it shows. */
    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
