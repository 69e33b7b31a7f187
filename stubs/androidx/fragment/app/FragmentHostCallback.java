// Replacement for androidx.fragment.app.FragmentHostCallback: the hosting context (u) and its fragment manager (w).
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public final Context u;
    public final FragmentManager w = new FragmentManager(this);

    public FragmentHostCallback(Context context) {
        u = context;
    }
}
