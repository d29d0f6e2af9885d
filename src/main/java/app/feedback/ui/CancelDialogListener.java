/*
 * Click handler that dismisses the dialog it was built with, whichever view was clicked.
 */
package app.feedback.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class CancelDialogListener implements View.OnClickListener {

    /**
     * The dialog to dismiss, fixed at construction and used on every click.
     */
    public final AppCompatDialog dialog;

    public CancelDialogListener(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        final AppCompatDialog dialog = this.dialog;
            dialog.dismiss();
    }
}
