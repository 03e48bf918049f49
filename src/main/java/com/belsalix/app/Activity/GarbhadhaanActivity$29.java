package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhadhaanActivity$29 implements View.OnClickListener {
    public final Dialog promoDialog;

    public GarbhadhaanActivity$29(Dialog dialog) {
        this.promoDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Does nothing when the dialog is null or already closed.
        if (this.promoDialog != null && this.promoDialog.isShowing()) {
            this.promoDialog.dismiss();
        }
    }
}
