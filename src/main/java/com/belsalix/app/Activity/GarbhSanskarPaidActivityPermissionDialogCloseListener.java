/*
 * Dismisses the Dialog passed to the constructor on click. A null dialog, or one already closed,
 * is ignored, so repeat clicks do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarPaidActivityPermissionDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarPaidActivityPermissionDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
