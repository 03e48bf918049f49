/*
 * Closes the dialog it was built with when clicked; it serves the countdown alert's yes button,
 * and a null or already closed dialog is left alone.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class ExplainerJoinClassDeepLinkActivityAlertCloseListener implements View.OnClickListener {

    public final Dialog dialog;

    public ExplainerJoinClassDeepLinkActivityAlertCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
