/*
 * Dismisses the Dialog passed to its constructor whenever the view it is registered on is clicked.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class LoginRegistrationSelectionDialogDismissListener implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public LoginRegistrationSelectionDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
