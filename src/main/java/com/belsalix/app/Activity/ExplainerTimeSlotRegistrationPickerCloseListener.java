package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the slot picker. The isShowing check covers a dialog whose show() failed.
 */
class ExplainerTimeSlotRegistration$5 implements View.OnClickListener {
    public final Dialog dialog;

    public ExplainerTimeSlotRegistration$5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
