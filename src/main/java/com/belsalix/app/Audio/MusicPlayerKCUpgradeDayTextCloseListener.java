/*
 * Click listener that dismisses its dialog, doing nothing when the dialog is null or already
 * hidden.
 */
package com.belsalix.app.Audio;

import android.app.Dialog;
import android.view.View;

class MusicPlayerKCUpgradeDayTextCloseListener implements View.OnClickListener {
    public MusicPlayerKCUpgradeDayTextCloseListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public final Dialog dialog;
}
