/*
 * Dismisses the lock-message dialog when its button is clicked, if the dialog is still showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class PreconceiveEpisodesDetailsLockDialogOkListener implements View.OnClickListener {
    public final Dialog dialog;

    public PreconceiveEpisodesDetailsLockDialogOkListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
