/*
 * Closes the offer-video dialog when its close control is tapped; the isShowing check skips a
 * dialog that is already dismissed.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class DashboardOfferVideoCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public DashboardOfferVideoCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
