package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarActivity$62 implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarActivity$62(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Close icon handler that dismisses only a non-null dialog that is still showing.
     */
    @Override
    public final void onClick(View view) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
