/*
 * Click listener that closes its Dialog only while the dialog is still showing, so repeated clicks
 * have no further effect.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeHomeActivityDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public FreeHomeActivityDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
