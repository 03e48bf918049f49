/*
 * Close handler for the offer image dialog. After dismissing it, the handler may open the
 * counselling form based on the session country code and the counsellingFormFlag set by
 * FreeUserDashboardOfferCallback.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

import com.belsalix.app.Utility.Session;

class FreeUserDashboardOfferImageCloseListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;
    public final Dialog dialog;
    public final String pandingUrl;

    public FreeUserDashboardOfferImageCloseListener(FreeUserDashboard dashboard, Dialog dialog) {
        this.dashboard = dashboard;
        this.dialog = dialog;
        this.pandingUrl = "";
    }

    @Override
    public final void onClick(View view) {
        // Nothing runs unless the dialog is showing, so a repeated click after it closed has no
        // effect.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
            if (this.pandingUrl.equals("")) {
                // With an empty pandingUrl the form opens only for a country code other than "91"
                // and flag "Y". Code "44" with "Y" opens it; code "91" does not.
                if (!Session.getInstance(this.dashboard).getCountryCode().equals("91") && this.dashboard.counsellingFormFlag.equals("Y")) {
                    this.dashboard.openCounsellingForm(this.pandingUrl);
                }
            } else if (Session.getInstance(this.dashboard).getCountryCode().equals("91")) {
                this.dashboard.openPendingUrl(this.pandingUrl);
            } else if (this.dashboard.counsellingFormFlag.equals("Y")) {
                this.dashboard.openCounsellingForm(this.pandingUrl);
            } else {
                this.dashboard.openPendingUrl(this.pandingUrl);
            }
        }
    }
}
