/*
 * Closes the given dialog when the view it is attached to is clicked.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class LoginRegistrationSelectionListDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public LoginRegistrationSelectionListDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The check makes a tap after the dialog is already dismissed do nothing.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
