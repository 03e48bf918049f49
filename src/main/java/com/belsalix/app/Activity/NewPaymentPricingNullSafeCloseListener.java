/*
 * Dismisses the dialog on click only if it exists and is showing, so a null or already closed
 * dialog is skipped.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class NewPaymentPricingNullSafeCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public NewPaymentPricingNullSafeCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
