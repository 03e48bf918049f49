/*
 * Dismisses the constructor's Dialog on click if it is still showing; the dialog must be non-null,
 * since there is no null check.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarPaidActivityLockDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarPaidActivityLockDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
