/*
 * Opens a fixed Twitter profile address through the dashboard's openUrl when the view is tapped;
 * nothing is logged first.
 */
package com.belsalix.app.Activity;

import android.view.View;

class DashboardTwitterLinkListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public DashboardTwitterLinkListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        this.dashboard.openUrl("https://twitter.com/examplebrand");
    }
}
