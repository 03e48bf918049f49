/*
 * Click handler that dismisses the given dialog directly, without first checking whether it is
 * showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboardUncheckedCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public FreeUserDashboardUncheckedCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
