// Replacement for androidx.fragment.app.FragmentHostCallback: the hosting context and its fragment manager.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public final Context mContext;
    public final FragmentManager mFragmentManager = new FragmentManager(this);

    public FragmentHostCallback(Context context) {
        mContext = context;
    }
}
