/*
 * Handles the upgrade dialog's trial control, which only dismisses the dialog when it is non-null
 * and showing; no screen is started.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class DashboardUpgradeTrialListener implements View.OnClickListener {
    public final Dialog dialog;

    public DashboardUpgradeTrialListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!(this.dialog == null || !this.dialog.isShowing() || this.dialog == null)) {
            this.dialog.dismiss();
        }
    }
}
