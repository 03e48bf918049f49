/*
 * Click listener that closes the dialog it was given at construction each time the view it is
 * attached to is clicked.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
