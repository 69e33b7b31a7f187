// Replacement for androidx.fragment.app.FragmentManager: keeps the one shown fragment and runs its lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentManager {
    public final FragmentHostCallback host;
    public Fragment current;
    public boolean resumed;

    FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** Replaces the fragment shown in the container at once. */
    void replace(int containerId, Fragment fragment) {
        Activity activity = (Activity) host.mContext;
        ViewGroup container = activity.findViewById(containerId);
        if (current != null) {
            current.onDestroyView();
            current.mHost = null;
        }
        container.removeAllViews();
        fragment.mHost = host;
        current = fragment;
        View view = fragment.onCreateView(LayoutInflater.from(activity), container);
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view);
        }
        // Only onResume is called here; no onAttach, onCreate or onStart ever runs.
        if (resumed) {
            fragment.onResume();
        }
    }
}
