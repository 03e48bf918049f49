package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog without first checking whether it is showing.
 */
class DismissDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
