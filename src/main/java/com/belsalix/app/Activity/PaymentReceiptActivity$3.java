package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class PaymentReceiptActivity$3 implements View.OnClickListener {
    public final Dialog dialog;

    public PaymentReceiptActivity$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
