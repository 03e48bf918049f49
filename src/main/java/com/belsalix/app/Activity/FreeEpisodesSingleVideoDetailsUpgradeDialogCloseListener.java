/*
 * Set on the upgrade dialog's root layout, so a tap on that layout dismisses the dialog, if it is
 * non-null and showing, without leaving the current screen.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeEpisodesSingleVideoDetailsUpgradeDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public FreeEpisodesSingleVideoDetailsUpgradeDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
