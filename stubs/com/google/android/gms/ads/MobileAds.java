// Stand-in for the ads SDK's MobileAds.initialize (a service not rebuilt): records that it ran.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
