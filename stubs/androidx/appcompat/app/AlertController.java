// Replacement for androidx.appcompat.app.AlertController: its AlertParams, what the dialog builder shows.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {
    private AlertController() {
    }

    /**
     * Unlike the library's AlertParams, these fields have no m prefix.
     */
    public static final class AlertParams {
        public final Context context;
        public CharSequence title;
        public boolean cancelable = true;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
