/*
 * Click listener that dismisses the Dialog from its constructor while it is showing; a null dialog
 * is accepted and makes every click do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboardFifthNullSafeCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public FreeUserDashboardFifthNullSafeCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
