// Replacement for androidx.fragment.app.BackStackRecord (a transaction): replace puts the fragment
// into the content frame (its container id was inlined), commitInternal commits at once.
package androidx.fragment.app;

import com.welberio.greekrecipes.R;

public final class BackStackRecord {
    private final FragmentManager manager;
    private Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord replace(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public void commitInternal(boolean allowStateLoss) {
        // allowStateLoss is ignored and the replace runs now; real commits run later.
        manager.replace(R.id.contentFrame, fragment);
    }
}
