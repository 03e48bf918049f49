/*
 * Handles taps on the offer-image popup. When the link is non-empty, it closes the dialog, logs a
 * view event through the dashboard and then opens the link.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class DashboardOfferImageClickListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final String img_link;
    public final Dialog dialog;
    public final String offerid;

    public DashboardOfferImageClickListener(Dialog dialog, Dashboard dashboard, String img_link) {
        this.dashboard = dashboard;
        this.img_link = img_link;
        this.dialog = dialog;
        // No offer id is passed in, so the activity log always sends an empty offer id for image
        // offers.
        this.offerid = "";
    }

    @Override
    public final void onClick(View view) {
        // An empty link makes the tap do nothing, and the dialog stays open.
        if (!this.img_link.equals("")) {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            // The callback is set before the activity log request so that its reply goes to
            // DashboardOfferImageActivityCallback. The link opens afterwards.
            dashboard.resultCallback = new DashboardOfferImageActivityCallback(dashboard);
            dashboard.sendOfferImageActivity("ViewOfferImageLink", this.img_link, "OfferImage", "View Offer Image POP click On Link  On dashboard", this.offerid);
            dashboard.openUrl(this.img_link);
        }
    }
}
