package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * OK button of the lock-message dialog. It dismisses only while the dialog is still showing.
 */
class FreeEpisodesVideoDetailActivity$4 implements View.OnClickListener {
    public final Dialog dialog;

    public FreeEpisodesVideoDetailActivity$4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }
}
