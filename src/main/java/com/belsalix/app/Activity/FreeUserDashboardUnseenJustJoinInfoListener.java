/*
 * Shows just_join and hides just_join_info on each click; the pair never flips back, and nothing
 * is saved to the session.
 */
package com.belsalix.app.Activity;

import android.view.View;

class FreeUserDashboardUnseenJustJoinInfoListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardUnseenJustJoinInfoListener(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public void onClick(View v) {
        this.dashboard.just_join.setVisibility(View.VISIBLE);
        this.dashboard.just_join_info.setVisibility(View.GONE);
    }
}
