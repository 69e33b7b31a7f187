/*
 * A background thread that does nothing for any kind except 2. For kind 2 it sleeps off the main
 * thread and then posts the switch to MainActivity. An interrupt during the sleep ends the thread
 * without switching.
 */
package workers;

import android.app.Activity;
import android.content.Intent;

import com.welberio.greekrecipes.ui.MainActivity;

/**
 * Kind 2, the splash: after about 1.5 s starts MainActivity and finishes the splash.
 */
public final class WorkerThread extends Thread {
    public final Activity activity;
    public final int kind;

    public WorkerThread(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            return;
        }
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            return;
        }
        // startActivity and finish are posted with runOnUiThread so they run on the activity's UI
        // thread rather than this worker thread.
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        });
    }
}
