// Replacement for androidx.fragment.app.FragmentController: holds the activity's host (u_3).
package androidx.fragment.app;

public final class FragmentController {
    public final FragmentHostCallback u_3;

    public FragmentController(FragmentHostCallback host) {
        u_3 = host;
    }
}
