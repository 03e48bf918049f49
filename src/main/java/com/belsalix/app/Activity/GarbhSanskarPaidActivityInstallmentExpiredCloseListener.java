/*
 * Dismisses the Dialog passed to the constructor when the bound view is clicked, if it is still
 * showing, so a repeat click does nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarPaidActivityInstallmentExpiredCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarPaidActivityInstallmentExpiredCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
