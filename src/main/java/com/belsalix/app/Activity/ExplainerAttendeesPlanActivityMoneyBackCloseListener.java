/*
 * Closes the money-back dialog when its cross is tapped; the isShowing check makes a tap on an
 * already closed dialog do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class ExplainerAttendeesPlanActivityMoneyBackCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExplainerAttendeesPlanActivityMoneyBackCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
