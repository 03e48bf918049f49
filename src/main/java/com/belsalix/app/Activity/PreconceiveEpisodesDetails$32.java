package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the help dialog.
 */
class PreconceiveEpisodesDetails$32 implements View.OnClickListener {
    public final Dialog dialog;

    public PreconceiveEpisodesDetails$32(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
