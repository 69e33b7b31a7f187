// Replacement for RecyclerView.Adapter: a() item count, b(int) item id, d(holder, int) bind, e(parent, int) create;
// its observers are android.database.DataSetObservers, notified by dataObservable.b().
package recycler;

import android.database.DataSetObservable;
import android.view.ViewGroup;

import w0.T_2;

public abstract class RecyclerAdapter {
    public final DataObservable dataObservable = new DataObservable();

    public abstract int a();

    public abstract long b(int position);

    public abstract void d(T_2 holder, int position);

    public abstract T_2 e(ViewGroup parent, int viewType);

    public static final class DataObservable extends DataSetObservable {
        public void b() {
            notifyChanged();
        }
    }
}
