/*
 * Click handler that asks the dashboard to open a fixed YouTube channel link through its openLink
 * method.
 */
package com.belsalix.app.Activity;

import android.view.View;

class FreeUserDashboardYoutubeLinkListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardYoutubeLinkListener(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public final void onClick(View v) {
        this.dashboard.openLink("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?sub_confirmation=1");
    }
}
