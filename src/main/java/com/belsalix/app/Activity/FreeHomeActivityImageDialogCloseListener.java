/*
 * Click listener that dismisses the image Dialog it holds, but only while that dialog is showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeHomeActivityImageDialogCloseListener implements android.view.View.OnClickListener {
    final Dialog dialog;

    public FreeHomeActivityImageDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
