package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboard$122 implements View.OnClickListener {
    public final Dialog dialog;

    public FreeUserDashboard$122(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog passed in at construction; it must be non-null.
        this.dialog.dismiss();
    }
}
