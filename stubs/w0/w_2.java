// Replacement for RecyclerView.Adapter under an obfuscated name: field a is the adapter's observable.
package w0;

import recycler.RecyclerAdapter;

public abstract class w_2 extends RecyclerAdapter {
    public final DataObservable a = dataObservable;
}
