/*
 * Click handler that dismisses the dialog it was built with, only while that dialog is showing, so
 * a tap on an already closed dialog does nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class WorkShopRegistrationActivitySuccessDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public WorkShopRegistrationActivitySuccessDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
