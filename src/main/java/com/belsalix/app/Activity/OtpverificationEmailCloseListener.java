/*
 * Closes the email dialog when its close area is tapped; nothing happens if the dialog is null or
 * already hidden.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class OtpverificationEmailCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public OtpverificationEmailCloseListener(Dialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
