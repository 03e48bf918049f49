/*
 * Click handler that passes one fixed page address to the screen's openUrl. Nothing else happens
 * here.
 */
package com.belsalix.app.Activity;

import android.view.View;

class DashboardFacebookLinkListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public DashboardFacebookLinkListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        this.dashboard.openUrl("https://www.facebook.com/examplebrand/");
    }
}
