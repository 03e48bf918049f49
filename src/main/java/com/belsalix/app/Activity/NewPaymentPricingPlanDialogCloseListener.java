/*
 * Click handler that dismisses the dialog it was given. The isShowing check makes a click on an
 * already dismissed dialog do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class NewPaymentPricingPlanDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public NewPaymentPricingPlanDialogCloseListener(final Dialog dialog) {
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
