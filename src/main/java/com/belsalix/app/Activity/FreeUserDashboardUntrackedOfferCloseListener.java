package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog if it is still showing. Repeat clicks do nothing.
 */
class FreeUserDashboardUntrackedOfferCloseListener implements View.OnClickListener {
    public final Dialog val$myDialog;

    public FreeUserDashboardUntrackedOfferCloseListener(Dialog dialog) {
        this.val$myDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.val$myDialog.isShowing()) {
            this.val$myDialog.dismiss();
        }
    }
}
