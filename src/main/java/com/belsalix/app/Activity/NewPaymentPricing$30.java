package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class NewPaymentPricing$30 implements View.OnClickListener {
    public final Dialog dialog;

    public NewPaymentPricing$30(final Dialog dialog) {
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
