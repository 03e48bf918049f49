/*
 * Close action for the phone-permission dialog: it dismisses the dialog passed in, only when that
 * dialog is non-null and still showing, and requests no permission.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeEpisodesSingleVideoDetailsPermissionCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public FreeEpisodesSingleVideoDetailsPermissionCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
