/*
 * Click handler that opens a fixed external profile URL through the dashboard's openLink method.
 */
package com.belsalix.app.Activity;

import android.view.View;

class FreeUserDashboardPinterestLinkListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardPinterestLinkListener(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public final void onClick(View v) {
        this.dashboard.openLink("https://in.pinterest.com/exampleapp/");
    }
}
