/*
 * Click listener that dismisses the Dialog from its constructor when it is showing; a null dialog
 * is not checked and must not be passed.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboardFourthDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public FreeUserDashboardFourthDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
