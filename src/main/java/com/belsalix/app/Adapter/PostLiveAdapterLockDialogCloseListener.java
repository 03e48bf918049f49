/*
 * Closes the lock dialog when its OK button is tapped, checking first that the dialog is still
 * showing.
 */
package com.belsalix.app.Adapter;

import android.app.Dialog;
import android.view.View;

class PostLiveAdapterLockDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public PostLiveAdapterLockDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
