/*
 * Dismisses the month dialog it was built with. The isShowing check makes a click on an already
 * closed dialog do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarActivityMonthDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarActivityMonthDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
