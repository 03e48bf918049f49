package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * A tap on the dialog's outer layout closes it. A null or hidden dialog is left alone.
 */
class Dashboard$39 implements View.OnClickListener {
    public final Dialog val$dialog;

    public Dashboard$39(Dialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!(this.val$dialog == null || !this.val$dialog.isShowing() || this.val$dialog == null)) {
            this.val$dialog.dismiss();
        }
    }
}
