/*
 * Closes the upgrade dialog when its R.id.relative area is tapped, and does nothing if the dialog
 * is already gone.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeEpisodesVideoDetailActivityUpgradeDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public FreeEpisodesVideoDetailActivityUpgradeDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.isShowing())
            this.dialog.dismiss();
    }
}
