package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that closes the captured dialog, skipping dismiss when it is already closed.
 */
class NewPaymentPricingCloseDialogListener implements View.OnClickListener {
    public final /* synthetic */ Dialog val$dialog;

    public NewPaymentPricingCloseDialogListener(Dialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
    }
}
