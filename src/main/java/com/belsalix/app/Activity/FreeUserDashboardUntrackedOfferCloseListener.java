/*
 * Click handler that dismisses the dialog passed to its constructor. It does nothing if that
 * dialog is no longer showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboardUntrackedOfferCloseListener implements View.OnClickListener {
    public final Dialog myDialog;

    public FreeUserDashboardUntrackedOfferCloseListener(Dialog dialog) {
        this.myDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.myDialog.isShowing()) {
            this.myDialog.dismiss();
        }
    }
}
