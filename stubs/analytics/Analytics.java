// Stand-in for the analytics service (not rebuilt): logs each event.
package analytics;

import android.content.Context;
import android.util.Log;

public final class Analytics {
    public static void logEvent(Context context, String event, String value) {
        Log.i("Analytics", event + ": " + value);
    }
}
