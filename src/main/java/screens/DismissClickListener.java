/*
 * Ignores which button was pressed and closes the dialog that reported the click.
 */
package screens;

import android.content.DialogInterface;

/**
 * The exit dialog's negative button: dismisses the dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
