// Stand-in for FirebaseCrashlytics (a service not rebuilt): holds its core.
package crashlytics;

import android.content.Context;

import core.CrashlyticsCore;

public final class FirebaseCrashlytics {
    public final CrashlyticsCore core;

    public FirebaseCrashlytics(Context context) {
        core = new CrashlyticsCore(context);
    }
}
