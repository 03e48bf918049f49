/*
 * Closes the how-to-choose popup from its close view. It dismisses only while the dialog is
 * showing, so a second tap does nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class PackageFiveFeaturesActivityHowToChooseCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public PackageFiveFeaturesActivityHowToChooseCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }
}
