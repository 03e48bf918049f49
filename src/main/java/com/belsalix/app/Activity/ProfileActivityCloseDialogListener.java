/*
 * Dismisses the dialog it was built with when the view is tapped; a null dialog or one already
 * closed is left alone, so repeated taps do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class ProfileActivityCloseDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public ProfileActivityCloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
