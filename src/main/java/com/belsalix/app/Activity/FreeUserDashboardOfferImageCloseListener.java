package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

import com.belsalix.app.Utility.Session;

/**
 * Close handler for a dialog. It dismisses the dialog and may then open the counselling form.
 */
class FreeUserDashboardOfferImageCloseListener implements View.OnClickListener {
    public final FreeUserDashboard this$0;
    public final Dialog val$dialog;
    public final String val$pandingUrl;

    public FreeUserDashboardOfferImageCloseListener(FreeUserDashboard this$0, Dialog dialog) {
        this.this$0 = this$0;
        this.val$dialog = dialog;
        // Always empty here, so a click takes the first branch below.
        this.val$pandingUrl = "";
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens once the dialog is already closed.
        if (this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
            if (this.val$pandingUrl.equals("")) {
                // The form opens only outside country code "91" and when counsellingFormFlag is
                // "Y".
                if (!Session.getInstance(this.this$0).getCountryCode().equals("91") && this.this$0.counsellingFormFlag.equals("Y")) {
                    this.this$0.openCounsellingForm(this.val$pandingUrl);
                }
            } else if (Session.getInstance(this.this$0).getCountryCode().equals("91")) {
                this.this$0.openPendingUrl(this.val$pandingUrl);
            } else if (this.this$0.counsellingFormFlag.equals("Y")) {
                this.this$0.openCounsellingForm(this.val$pandingUrl);
            } else {
                this.this$0.openPendingUrl(this.val$pandingUrl);
            }
        }
    }
}
