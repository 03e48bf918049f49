/*
 * Click listener that closes the Dialog given at construction if it is showing; because of the
 * null check, a null dialog makes each click do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboardFourthNullSafeCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public FreeUserDashboardFourthNullSafeCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
