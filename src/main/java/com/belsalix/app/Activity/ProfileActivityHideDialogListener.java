/*
 * Click listener that closes its dialog, and does nothing when the dialog is null or already
 * hidden, so a second tap has no effect.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class ProfileActivityHideDialogListener
implements View.OnClickListener {
    public final Dialog dialog;

    public ProfileActivityHideDialogListener(Dialog dialog) {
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
