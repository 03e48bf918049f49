/*
 * Opens a fixed YouTube channel address, passed unchanged to Dashboard.openUrl, each time the view
 * it is attached to is clicked.
 */
package com.belsalix.app.Activity;

import android.view.View;

class DashboardYoutubeLinkListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public DashboardYoutubeLinkListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        this.dashboard.openUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?sub_confirmation=1");
    }
}
