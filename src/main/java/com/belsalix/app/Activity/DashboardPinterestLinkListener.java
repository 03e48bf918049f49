/*
 * Opens a fixed Pinterest profile address through the dashboard's openUrl when the view is tapped;
 * nothing is logged first.
 */
package com.belsalix.app.Activity;

import android.view.View;

class DashboardPinterestLinkListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public DashboardPinterestLinkListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        this.dashboard.openUrl("https://in.pinterest.com/examplebrand/");
    }
}
