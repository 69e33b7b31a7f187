// Replacement for androidx.appcompat.app.AlertDialog.Builder: builds a framework AlertDialog from its params.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import alert.AlertParams;

public final class DialogBuilder {
    public final AlertParams params;

    public DialogBuilder(Context context) {
        params = new AlertParams(context);
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
