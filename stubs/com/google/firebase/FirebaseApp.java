// Stand-in for FirebaseApp (a service not rebuilt): the default app of the running application, holding its
// Crashlytics component.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;
    private final FirebaseCrashlytics crashlytics;

    private FirebaseApp(Context context) {
        this.context = context;
        this.crashlytics = new FirebaseCrashlytics(context);
    }

    public static synchronized FirebaseApp getInstance() {
        Context application = ActivityThread.currentApplication();
        // Created on demand for the current application, whereas FirebaseApp.getInstance throws if
        // no app was initialized.
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    public Object get(Class<?> component) {
        return component == FirebaseCrashlytics.class ? crashlytics : null;
    }
}
