// Replacement for androidx.fragment.app.BackStackRecord (a transaction) under an obfuscated name: g replaces the
// fragment of the content frame (its container id 2131361930 was inlined), d commits at once.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentManager manager;
    private Fragment fragment;

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public a_2 g(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public void d(boolean allowStateLoss) {
        manager.replace(2131361930, fragment);
    }
}
