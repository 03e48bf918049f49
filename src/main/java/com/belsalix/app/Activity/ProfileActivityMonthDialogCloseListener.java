/*
 * Closes the month dialog from its close icon if it is still showing. Unlike
 * ProfileActivityDismissDialogListener, it does not allow a null dialog.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class ProfileActivityMonthDialogCloseListener
implements View.OnClickListener {
    public final Dialog dialog;

    public ProfileActivityMonthDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
