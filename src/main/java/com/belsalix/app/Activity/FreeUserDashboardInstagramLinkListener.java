/*
 * Click listener that holds the dashboard from its constructor and, on every click, asks it to
 * open a fixed social-media page address.
 */
package com.belsalix.app.Activity;

import android.view.View;

class FreeUserDashboardInstagramLinkListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardInstagramLinkListener(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public final void onClick(View v) {
        this.dashboard.openLink("https://www.instagram.com/exampleapp/");
    }
}
