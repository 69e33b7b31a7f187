// Replacement for androidx.fragment.app.Fragment under the member names the app calls: v creates the view,
// E is told the view was created, A resumes, x destroys the view.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    // set by every lifecycle method that reaches this class
    public boolean V;
    // arguments
    public Bundle y;
    // host, null while detached
    public FragmentHostCallback L;

    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void E(View view) {
    }

    public void A() {
        V = true;
    }

    public void x() {
        V = true;
    }

    /** The host's context; throws when the fragment is not attached. */
    public final Context H() {
        Context context = j();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The host's context, or null when the fragment is not attached. */
    public final Context j() {
        return L == null ? null : L.u;
    }

    public final void L(Bundle arguments) {
        y = arguments;
    }
}
