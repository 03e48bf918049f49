/*
 * Dismisses the dialog given at construction when any view using this listener is clicked, but
 * only while that dialog is showing; otherwise the click does nothing.
 */
package com.belsalix.app.Audio;

import android.app.Dialog;
import android.view.View;

class MusicPlayerKCUpgradeDialogCloseListener implements View.OnClickListener {
    public MusicPlayerKCUpgradeDialogCloseListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;
        // Null-checked, so a listener built without a dialog does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public final Dialog dialog;
}
