package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class Otpverification$12 implements View.OnClickListener {
    public final Dialog dialog;

    public Otpverification$12(Dialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the email dialog only if it is still showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
