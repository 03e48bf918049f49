package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog only while it is showing, so a repeated tap does nothing.
 */
class CancelDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    CancelDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
