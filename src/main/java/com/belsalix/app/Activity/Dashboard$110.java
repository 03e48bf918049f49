package com.belsalix.app.Activity;

import android.view.View;

/**
 * Opens the brand's Twitter page through the dashboard's openUrl helper.
 */
class Dashboard$110 implements View.OnClickListener {
    public final Dashboard dashboard;

    public Dashboard$110(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        this.dashboard.openUrl("https://twitter.com/examplebrand");
    }
}
