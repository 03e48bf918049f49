/*
 * Dismisses the birth-details dialog it was given when clicked, but only if that dialog is
 * non-null and still showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class PreconceiveEpisodesDetailsBirthDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public PreconceiveEpisodesDetailsBirthDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
