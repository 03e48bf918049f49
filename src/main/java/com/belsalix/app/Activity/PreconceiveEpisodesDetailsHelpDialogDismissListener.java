/*
 * Click listener tied to one help dialog. It calls dismiss on every tap, without checking whether
 * the dialog is still showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the help dialog.
 */
class PreconceiveEpisodesDetailsHelpDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public PreconceiveEpisodesDetailsHelpDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
