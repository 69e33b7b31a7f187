// Stand-in for the ads SDK's MobileAds.initialize (a service not rebuilt): records that it ran.
package setup;

import android.content.Context;

public final class AppSetup {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
