package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the lock dialog. The isShowing check covers a dialog whose show() call failed.
 */
class PreconceiveMusicActivityLockDialogCloseListener implements View.OnClickListener {

    // Dialog instance to control visibility
    public final Dialog mDialog;

    public PreconceiveMusicActivityLockDialogCloseListener(Dialog dialog) {
        // Store the dialog reference
        mDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Check whether the dialog is currently showing
        if (mDialog.isShowing()) {
            // Dismiss the dialog if it is visible
            mDialog.dismiss();
        }
    }
}
