// Stand-in for FirebaseCrashlytics (a service not rebuilt): holds its core.
package com.google.firebase.crashlytics;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class FirebaseCrashlytics {
    public final CrashlyticsCore core;

    public FirebaseCrashlytics(Context context) {
        core = new CrashlyticsCore(context);
    }
}
