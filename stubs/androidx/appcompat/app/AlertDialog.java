// Replacement for androidx.appcompat.app.AlertDialog: its Builder builds a framework AlertDialog from its params.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static final class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            params = new AlertController.AlertParams(context);
        }

        /**
         * Returns a framework AlertDialog, not the appcompat AlertDialog the library returns.
         */
        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(params.context)
                    .setTitle(params.title)
                    .setCancelable(params.cancelable)
                    .setPositiveButton(params.positiveText, params.positiveListener)
                    .setNegativeButton(params.negativeText, params.negativeListener)
                    .create();
        }
    }
}
