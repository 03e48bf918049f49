package com.belsalix.app.Activity;

import android.view.View;

class FreeUserDashboardSeenJustJoinInfoListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardSeenJustJoinInfoListener(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public void onClick(View v) {
        // Shows just_join and hides just_join_info; unlike FreeUserDashboardSeenJustJoinCloseListener, no session flag
        // is written.
        this.dashboard.just_join.setVisibility(View.VISIBLE);
        this.dashboard.just_join_info.setVisibility(View.GONE);
    }
}
