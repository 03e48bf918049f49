package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog; the null check guards against a dialog that was never created.
 */
class NewPaymentPricingNullSafeDismissListener implements View.OnClickListener {
    public final /* synthetic */ Dialog val$dialog;

    public NewPaymentPricingNullSafeDismissListener(Dialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.val$dialog != null && this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
    }
}
