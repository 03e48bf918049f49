package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Trial button handler: it only closes the dialog, with no navigation and no request.
 */
class DashboardUpgradeTrialListener implements View.OnClickListener {
    public final Dialog val$dialog;

    public DashboardUpgradeTrialListener(Dialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!(this.val$dialog == null || !this.val$dialog.isShowing() || this.val$dialog == null)) {
            this.val$dialog.dismiss();
        }
    }
}
