/*
 * Click handler that closes the given dialog if it is showing; taps after it has closed change
 * nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class DashboardLogoutCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DashboardLogoutCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
