package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Offer image tap handler. While the image link is empty, a tap does nothing and the dialog stays
 * open.
 */
class DashboardOfferImageClickListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final String val$img_link;
    public final Dialog val$dialog;
    public final String val$offerid;

    public DashboardOfferImageClickListener(Dialog dialog, Dashboard dashboard, String str) {
        this.dashboard = dashboard;
        this.val$img_link = str;
        this.val$dialog = dialog;
        this.val$offerid = "";
    }

    @Override
    public final void onClick(View view) {
        if (!this.val$img_link.equals("")) {
            if (this.val$dialog.isShowing()) {
                this.val$dialog.dismiss();
            }
            String str = "ViewOfferImageLink";
            Dashboard dashboard = this.dashboard;
            // The callback is set before the activity log request so that its reply goes to
            // DashboardOfferImageActivityCallback. The link opens afterwards.
            dashboard.resultCallback = new DashboardOfferImageActivityCallback(dashboard);
            dashboard.sendOfferImageActivity(str, this.val$img_link, "OfferImage", "View Offer Image POP click On Link  On dashboard", this.val$offerid);
            dashboard.openUrl(this.val$img_link);
        }
    }
}
