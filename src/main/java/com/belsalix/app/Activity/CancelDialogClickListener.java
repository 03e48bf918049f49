/*
 * Click listener that dismisses its dialog if the dialog is showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // There is no null check, so the dialog passed in must not be null.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
