/*
 * Click handler that closes the optional upgrade dialog, then opens the NewPaymentPricing screen
 * and finishes the GarbhSanskarPaidActivity it was built with.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class GarbhSanskarPaidActivityUpgradeListener implements View.OnClickListener {
    public final GarbhSanskarPaidActivity activity;
    public final Dialog dialog;

    public GarbhSanskarPaidActivityUpgradeListener(GarbhSanskarPaidActivity garbhSanskarPaidActivity, Dialog dialog) {
        this.activity = garbhSanskarPaidActivity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // The null and isShowing checks let this work when no dialog was given or it is already
        // closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        this.activity.startActivity(new Intent(this.activity, NewPaymentPricing.class));
        // finish() removes this screen, so Back from pricing does not return to it.
        this.activity.finish();
    }
}
