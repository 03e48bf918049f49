package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeHomeActivityLanguageDialogCloseListener implements View.OnClickListener {
    public final Dialog val$dialog;

    public FreeHomeActivityLanguageDialogCloseListener(Dialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses only while the dialog is showing; later taps do nothing.
        if (this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
    }
}
