/*
 * Click handler that only closes the dialog it was given; a null dialog or one already hidden is
 * left alone, so repeated taps do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarPaidActivityUpgradeTrialListener implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarPaidActivityUpgradeTrialListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
