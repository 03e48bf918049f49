/*
 * Click handler that dismisses the dialog passed to its constructor. It does nothing if that
 * dialog is no longer showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboardUntrackedOfferClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public FreeUserDashboardUntrackedOfferClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
