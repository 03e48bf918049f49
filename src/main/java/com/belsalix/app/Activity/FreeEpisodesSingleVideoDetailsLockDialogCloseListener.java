/*
 * Dismisses the lock dialog it was built with when the button from showLockDialog is tapped; the
 * isShowing check skips the dismiss when the dialog is already closed.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeEpisodesSingleVideoDetailsLockDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public FreeEpisodesSingleVideoDetailsLockDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
