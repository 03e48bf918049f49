package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class WorkShopRegistrationActivity$37 implements View.OnClickListener {
    public final Dialog dialog;

    public WorkShopRegistrationActivity$37(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
