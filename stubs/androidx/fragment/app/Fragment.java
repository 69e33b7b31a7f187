// Replacement for androidx.fragment.app.Fragment and its lifecycle methods: onCreateView creates the view,
// onViewCreated is told the view was created, onResume resumes, onDestroyView destroys the view.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    // set by every lifecycle method that reaches this class
    public boolean mCalled;
    // arguments
    public Bundle mArguments;
    // host, null while detached
    public FragmentHostCallback mHost;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Takes no saved-state Bundle, unlike the real callback.
     */
    public void onViewCreated(View view) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    /** The host's context; throws when the fragment is not attached. */
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The host's context, or null when the fragment is not attached. */
    public final Context getContext() {
        return mHost == null ? null : mHost.mContext;
    }

    /**
     * Stores the bundle without the real check that throws once state is saved.
     */
    public final void setArguments(Bundle arguments) {
        mArguments = arguments;
    }
}
