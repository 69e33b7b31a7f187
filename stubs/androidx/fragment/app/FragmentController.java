// Replacement for androidx.fragment.app.FragmentController: holds the activity's host.
package androidx.fragment.app;

public final class FragmentController {
    public final FragmentHostCallback mHost;

    public FragmentController(FragmentHostCallback host) {
        mHost = host;
    }
}
