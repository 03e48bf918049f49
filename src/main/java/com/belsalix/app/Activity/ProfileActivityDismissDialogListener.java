/*
 * Closes the given dialog on click. A null or already hidden dialog is ignored, so repeated clicks
 * do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class ProfileActivityDismissDialogListener
implements View.OnClickListener {
    public final Dialog dialog;

    public ProfileActivityDismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
