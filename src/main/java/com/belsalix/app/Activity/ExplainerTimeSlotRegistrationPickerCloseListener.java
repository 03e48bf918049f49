/*
 * Dismisses the slot-picker dialog from its close icon; the isShowing check skips a dialog whose
 * show call failed or that is already closed.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class ExplainerTimeSlotRegistrationPickerCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExplainerTimeSlotRegistrationPickerCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
