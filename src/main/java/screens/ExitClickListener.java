/*
 * Finishes the activity given at construction, whichever button reported the click. The dialog
 * itself is not dismissed here.
 */
package screens;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The exit dialog's positive button: finishes the activity.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
