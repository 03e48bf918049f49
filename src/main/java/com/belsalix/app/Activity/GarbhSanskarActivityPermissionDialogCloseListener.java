/*
 * Dismisses its dialog only when it is non-null and still showing, so a null or already closed
 * dialog makes the click a no-op.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarActivityPermissionDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarActivityPermissionDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
