package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler for the offer image. It logs the click and opens the offer link.
 */
class FreeUserDashboardOfferImageClickListener implements View.OnClickListener {
    public final FreeUserDashboard this$0;
    public final String val$link;
    public final Dialog val$myDialog;
    public final String val$offerId;
    public final String val$pandingUrl;

    /**
     * Argument order is dialog, activity, link.
     */
    public FreeUserDashboardOfferImageClickListener(Dialog val$myDialog, FreeUserDashboard this$0, String str) {
        this.this$0 = this$0;
        this.val$link = str;
        this.val$myDialog = val$myDialog;
        this.val$offerId = "";
        this.val$pandingUrl = "";
    }

    @Override
    public final void onClick(View v) {
        // An empty link makes the click do nothing, and the dialog stays open.
        if (!this.val$link.equals("")) {
            if (this.val$myDialog.isShowing()) {
                this.val$myDialog.dismiss();
            }
            String str = this.val$link;
            String str2 = this.val$offerId;
            // apiResult is set before sendEventLog. val$offerId and val$pandingUrl are always
            // empty, so the log carries an empty id.
            this.this$0.apiResult = new FreeUserDashboardEventLogCallback(this.this$0);
            this.this$0.sendEventLog("ViewOfferImageLink", str, "OfferImage", "View Offer Image POP click On Link  On FreeUserDashboard", str2);
            this.this$0.openOfferLink(this.val$link);
            if (!this.val$pandingUrl.equals("")) {
                this.this$0.openPendingUrl(this.val$pandingUrl);
            }
        }
    }
}
