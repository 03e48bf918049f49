/*
 * Dismisses the lock-message dialog when its button is tapped. The isShowing check makes a
 * repeated tap harmless.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeEpisodesVideoDetailActivityLockDialogOkListener implements View.OnClickListener {
    public final Dialog dialog;

    public FreeEpisodesVideoDetailActivityLockDialogOkListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }
}
