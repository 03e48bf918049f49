package com.belsalix.app.Activity;

import android.view.View;

class FreeUserDashboard$40 implements View.OnClickListener {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboard$40(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public final void onClick(View v) {
        // Opens a fixed social profile address through openLink; the clicked view is ignored.
        this.dashboard.openLink("https://twitter.com/exampleapp");
    }
}
