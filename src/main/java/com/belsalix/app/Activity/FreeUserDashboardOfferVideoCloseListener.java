package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

import com.belsalix.app.Utility.Session;

/**
 * Close handler for a dialog. It dismisses the dialog, then may open the counselling form.
 */
class FreeUserDashboardOfferVideoCloseListener implements View.OnClickListener {
    public final FreeUserDashboard this$0;
    public final Dialog val$dialog;
    public final String val$pendingUrl;

    public FreeUserDashboardOfferVideoCloseListener(FreeUserDashboard this$0, Dialog dialog) {
        this.this$0 = this$0;
        this.val$dialog = dialog;
        // Always empty here, so a click takes the first branch below.
        this.val$pendingUrl = "";
    }

    @Override
    public final void onClick(View view) {
        if (this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
        // Runs even when the dialog was already closed, unlike the handler in
        // FreeUserDashboardOfferImageCloseListener.
        if (this.val$pendingUrl.equals("")) {
            // Opens the form only outside country code "91" and when counsellingFormFlag is "Y".
            if (!Session.getInstance(this.this$0).getCountryCode().equals("91") && this.this$0.counsellingFormFlag.equals("Y")) {
                this.this$0.openCounsellingForm(this.val$pendingUrl);
            }
        } else if (Session.getInstance(this.this$0).getCountryCode().equals("91")) {
            this.this$0.openPendingUrl(this.val$pendingUrl);
        } else if (this.this$0.counsellingFormFlag.equals("Y")) {
            this.this$0.openCounsellingForm(this.val$pendingUrl);
        } else {
            this.this$0.openPendingUrl(this.val$pendingUrl);
        }
    }
}
