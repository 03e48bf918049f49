package com.belsalix.app.Activity;

import android.view.View;

class FreeUserDashboard$14 implements View.OnClickListener {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboard$14(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public void onClick(View v) {
        // Shows just_join and hides just_join_info; unlike FreeUserDashboard$13, no session flag
        // is written.
        this.dashboard.just_join.setVisibility(View.VISIBLE);
        this.dashboard.just_join_info.setVisibility(View.GONE);
    }
}
