// Replacement for the activity's FragmentHostCallback subclass under an obfuscated name.
package androidx.fragment.app;

import android.app.Activity;

public final class s_2 extends FragmentHostCallback {
    public s_2(Activity activity) {
        super(activity);
    }
}
