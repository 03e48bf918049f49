/*
 * On click, stores "Y" as the just-join value in the session, then shows the dashboard's just_join
 * view and hides just_join_info. Both views are fields read straight from the dashboard.
 */
package com.belsalix.app.Activity;

import android.view.View;

import com.belsalix.app.Utility.Session;

class FreeUserDashboardUnseenJustJoinCloseListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardUnseenJustJoinCloseListener(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public void onClick(View v) {
        Session.getInstance(this.dashboard).setJustJoin("Y");
        this.dashboard.just_join.setVisibility(View.VISIBLE);
        this.dashboard.just_join_info.setVisibility(View.GONE);
    }
}
