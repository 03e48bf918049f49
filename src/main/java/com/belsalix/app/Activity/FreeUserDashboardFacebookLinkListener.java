/*
 * Click listener that holds the dashboard from its constructor and, on every click, asks it to
 * open a fixed social-media page address.
 */
package com.belsalix.app.Activity;

import android.view.View;

class FreeUserDashboardFacebookLinkListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardFacebookLinkListener(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public final void onClick(View v) {
        this.dashboard.openLink("https://www.facebook.com/exampleapp/");
    }
}
