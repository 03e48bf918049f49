/*
 * Click handler that swaps which of just_join_info and just_join is visible, using the info view's
 * current visibility to pick the direction so the two views stay opposite.
 */
package com.belsalix.app.Activity;

import android.view.View;

class FreeUserDashboardUnseenJustJoinToggleListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardUnseenJustJoinToggleListener(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public void onClick(View v) {
        // An INVISIBLE info view matches neither branch, so the click changes nothing.
        if (this.dashboard.just_join_info.getVisibility() == View.VISIBLE) {
            // Example: info VISIBLE becomes GONE and just_join becomes VISIBLE; a second click
            // restores the first state.
            this.dashboard.just_join_info.setVisibility(View.GONE);
            this.dashboard.just_join.setVisibility(View.VISIBLE);
        } else if (this.dashboard.just_join_info.getVisibility() == View.GONE) {
            this.dashboard.just_join_info.setVisibility(View.VISIBLE);
            this.dashboard.just_join.setVisibility(View.GONE);
        }
    }
}
