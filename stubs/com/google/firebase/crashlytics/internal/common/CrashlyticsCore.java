// Stand-in for Crashlytics' core (a service not rebuilt): holds the data collection arbiter.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

public final class CrashlyticsCore {
    public final DataCollectionArbiter dataCollectionArbiter;

    public CrashlyticsCore(Context context) {
        dataCollectionArbiter = new DataCollectionArbiter(context);
    }
}
