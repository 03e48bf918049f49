/*
 * Dismisses the dialog passed at construction on every tap, calling dismiss directly without first
 * checking whether it is still showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class PaymentReceiptActivityBlockDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public PaymentReceiptActivityBlockDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
