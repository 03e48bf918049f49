package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog if it is still showing. Repeat clicks do nothing.
 */
class FreeUserDashboardUntrackedOfferClickListener implements View.OnClickListener {
    public final Dialog val$dialog;

    public FreeUserDashboardUntrackedOfferClickListener(Dialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
    }
}
