/*
 * Click listener that dismisses the dialog it was built with, only while that dialog is showing;
 * the dialog must not be null.
 */
package com.belsalix.app.Audio;

import android.app.Dialog;
import android.view.View;

class MusicPlayerKCLockDialogCloseListener implements View.OnClickListener {
    public MusicPlayerKCLockDialogCloseListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public final Dialog dialog;
}
