/*
 * Click handler that dismisses the dialog given at construction. The isShowing check skips dismiss
 * once the dialog is closed, so repeated clicks do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class NewPaymentPricingDismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public NewPaymentPricingDismissDialogListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
