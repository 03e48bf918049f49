package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog. The null check allows a null dialog without a crash.
 */
class FreeUserDashboardThirdNullSafeCloseListener implements View.OnClickListener {
    public final Dialog val$dialog;

    public FreeUserDashboardThirdNullSafeCloseListener(Dialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.val$dialog != null && this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
    }
}
