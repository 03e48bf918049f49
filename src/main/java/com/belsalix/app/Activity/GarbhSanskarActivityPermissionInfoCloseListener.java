/*
 * Close-icon handler for the permission info dialog: it dismisses the dialog only when it is
 * non-null and showing, so repeated taps have no effect.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarActivityPermissionInfoCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarActivityPermissionInfoCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
