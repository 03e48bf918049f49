/*
 * Sends the user from the upgrade dialog to NewPaymentPricing. The dialog is dismissed only when
 * it is non-null and showing; then the pricing screen starts and the dashboard finishes, so back
 * does not return to it.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DashboardUpgradeClickListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final Dialog dialog;

    public DashboardUpgradeClickListener(Dashboard dashboard, Dialog dialog) {
        this.dashboard = dashboard;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!(this.dialog == null || !this.dialog.isShowing() || this.dialog == null)) {
            this.dialog.dismiss();
        }
        this.dashboard.startActivity(new Intent(this.dashboard, NewPaymentPricing.class));
        this.dashboard.finish();
    }
}
