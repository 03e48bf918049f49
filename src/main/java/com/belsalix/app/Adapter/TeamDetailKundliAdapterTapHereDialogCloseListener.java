/*
 * Closes the tap-text detail dialog when its close icon is clicked. It only dismisses while the
 * dialog is showing, so repeat clicks do nothing.
 */
package com.belsalix.app.Adapter;

import android.app.Dialog;
import android.view.View;

class TeamDetailKundliAdapterTapHereDialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;

    public TeamDetailKundliAdapterTapHereDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

        }
    }
}
