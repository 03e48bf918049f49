/*
 * Click listener that dismisses the dialog it was built with, if showing. isShowing is called
 * directly, so the dialog must not be null.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class DismissCapturedDialogListener implements View.OnClickListener {
    public final Dialog capturedDialog;

    public DismissCapturedDialogListener(Dialog dialog) {
        this.capturedDialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.capturedDialog.isShowing()) {
            this.capturedDialog.dismiss();
        }
    }
}
