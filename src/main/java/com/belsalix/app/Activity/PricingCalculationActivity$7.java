package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Close-icon listener. Dismissing happens only while the dialog is showing, so repeated taps do
 * nothing.
 */
class PricingCalculationActivity$7 implements View.OnClickListener {
    public final Dialog dialog;

    public PricingCalculationActivity$7(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
