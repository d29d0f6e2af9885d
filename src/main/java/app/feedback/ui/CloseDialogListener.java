package app.feedback.ui;

import android.view.View;

import b.b.c.e_2;

/**
 * Only dismisses the dialog it was built with; nothing is saved.
 */
public final class CloseDialogListener implements View.OnClickListener {

    public final e_2 dialog;

    public CloseDialogListener(e_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        final e_2 dialog = this.dialog;
            dialog.dismiss();
    }
}
