/*
 * Click listener that dismisses the given dialog if it is showing; the dialog must be non-null,
 * since isShowing is called on it directly.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarActivityLockDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarActivityLockDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
