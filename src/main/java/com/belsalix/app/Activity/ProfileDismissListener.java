package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

// Dismisses the dialog on click
class ProfileDismissListener implements View.OnClickListener {
    /**
     * Each click dismisses this same dialog instance, which is held for the listener's whole
     * lifetime.
     */
    public final Dialog dialog;

    // constructor of class
    public ProfileDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    // dismiss dialog on button click
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
