/*
 * Click handler that hands a single fixed page address to the screen's openUrl and does nothing
 * else.
 */
package com.belsalix.app.Activity;

import android.view.View;

class DashboardInstagramLinkListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public DashboardInstagramLinkListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        this.dashboard.openUrl("https://www.instagram.com/examplebrand/");
    }
}
