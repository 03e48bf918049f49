/*
 * Dismisses the dialog it was built with when clicked, and only while it is still showing. Unlike
 * the null-checked variants, it assumes the dialog is not null.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class NewPaymentPricingKundliDayDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public NewPaymentPricingKundliDayDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
