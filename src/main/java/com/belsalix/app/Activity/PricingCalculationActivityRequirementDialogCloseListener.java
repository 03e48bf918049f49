/*
 * Closes the minimum requirement dialog from its close icon; the isShowing check makes a second
 * tap do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class PricingCalculationActivityRequirementDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public PricingCalculationActivityRequirementDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
