package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class Otpverification$10 implements View.OnClickListener {
    public final Dialog dialog;

    public Otpverification$10(Dialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the help dialog only if it is still showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
