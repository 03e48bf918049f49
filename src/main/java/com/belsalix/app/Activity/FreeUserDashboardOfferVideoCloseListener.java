/*
 * Close handler for the offer video dialog. It dismisses the dialog, then chooses between the
 * counselling form and openPendingUrl from the session country code and counsellingFormFlag.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

import com.belsalix.app.Utility.Session;

class FreeUserDashboardOfferVideoCloseListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;
    public final Dialog dialog;
    public final String pendingUrl;

    public FreeUserDashboardOfferVideoCloseListener(FreeUserDashboard dashboard, Dialog dialog) {
        this.dashboard = dashboard;
        this.dialog = dialog;
        this.pendingUrl = "";
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // Runs even when the dialog was already closed, unlike the handler in
        // FreeUserDashboardOfferImageCloseListener.
        if (this.pendingUrl.equals("")) {
            // With an empty pendingUrl the form opens only when the country code is not "91" and
            // counsellingFormFlag is "Y". Code "1" with flag "N" opens nothing; code "1" with "Y"
            // opens the form.
            if (!Session.getInstance(this.dashboard).getCountryCode().equals("91") && this.dashboard.counsellingFormFlag.equals("Y")) {
                this.dashboard.openCounsellingForm(this.pendingUrl);
            }
        } else if (Session.getInstance(this.dashboard).getCountryCode().equals("91")) {
            this.dashboard.openPendingUrl(this.pendingUrl);
        } else if (this.dashboard.counsellingFormFlag.equals("Y")) {
            this.dashboard.openCounsellingForm(this.pendingUrl);
        } else {
            this.dashboard.openPendingUrl(this.pendingUrl);
        }
    }
}
