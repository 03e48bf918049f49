/*
 * Handles a tap outside the upgrade dialog's content by dismissing the dialog, but only when it is
 * non-null and showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class DashboardUpgradeOutsideTapListener implements View.OnClickListener {
    public final Dialog dialog;

    public DashboardUpgradeOutsideTapListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!(this.dialog == null || !this.dialog.isShowing() || this.dialog == null)) {
            this.dialog.dismiss();
        }
    }
}
