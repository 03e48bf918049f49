/*
 * Click handler for the offer image dialog. With a non-empty link it closes the dialog, logs a
 * ViewOfferImageLink event through sendEventLog and opens the link via openOfferLink.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboardOfferImageClickListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;
    public final String link;
    public final Dialog myDialog;
    public final String offerId;
    public final String pandingUrl;

    public FreeUserDashboardOfferImageClickListener(Dialog myDialog, FreeUserDashboard dashboard, String link) {
        this.dashboard = dashboard;
        this.link = link;
        this.myDialog = myDialog;
        this.offerId = "";
        this.pandingUrl = "";
    }

    @Override
    public final void onClick(View v) {
        // An empty link makes the click a no-op and the dialog stays open.
        if (!this.link.equals("")) {
            if (this.myDialog.isShowing()) {
                this.myDialog.dismiss();
            }
            // apiResult is set before sendEventLog. offerId and pandingUrl are always
            // empty, so the log carries an empty id.
            this.dashboard.apiResult = new FreeUserDashboardEventLogCallback(this.dashboard);
            this.dashboard.sendEventLog("ViewOfferImageLink", this.link, "OfferImage", "View Offer Image POP click On Link  On FreeUserDashboard", this.offerId);
            // The event is logged before the link is opened, so the log call is already made if
            // opening the link fails.
            this.dashboard.openOfferLink(this.link);
            if (!this.pandingUrl.equals("")) {
                this.dashboard.openPendingUrl(this.pandingUrl);
            }
        }
    }
}
