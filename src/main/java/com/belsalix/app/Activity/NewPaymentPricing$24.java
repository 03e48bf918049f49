package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Close handler for a dialog; it holds only the dialog.
 */
class NewPaymentPricing$24 implements View.OnClickListener {
    public final Dialog dialog;
    
    public NewPaymentPricing$24(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // Dismisses only while the dialog is showing, so repeated clicks do nothing.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
