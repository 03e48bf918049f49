/*
 * Click listener bound to one dialog at construction, which dismisses that dialog when tapped; the
 * clicked view is not used.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhadhaanActivityPricingOtpCloseListener implements View.OnClickListener {
    /**
     * May be null, since onClick checks for that before use.
     */
    public final Dialog promoDialog;

    public GarbhadhaanActivityPricingOtpCloseListener(Dialog dialog) {
        this.promoDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Does nothing when the dialog is null or already closed.
        if (this.promoDialog != null && this.promoDialog.isShowing()) {
            this.promoDialog.dismiss();
        }
    }
}
