// Stand-in for Crashlytics' DataCollectionArbiter: the collection setting, its SharedPreferences and the task
// that waits for collection to be on.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DataCollectionArbiter {
    public final SharedPreferences sharedPreferences;
    public final Object taskLock = new Object();
    public TaskCompletionSource dataCollectionEnabledTask = new TaskCompletionSource();
    public boolean taskResolved;
    public boolean setInManifest;
    public Boolean crashlyticsDataCollectionEnabled;

    public DataCollectionArbiter(Context context) {
        sharedPreferences = context.getSharedPreferences("crashlytics", Context.MODE_PRIVATE);
    }

    public synchronized boolean isAutomaticDataCollectionEnabled() {
        // Null counts as enabled here; the real arbiter falls back to FirebaseApp's default
        // instead.
        return crashlyticsDataCollectionEnabled == null || crashlyticsDataCollectionEnabled;
    }
}
