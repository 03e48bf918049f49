/*
 * Restarts the dashboard from the upgrade dialog. It dismisses the dialog when it is non-null and
 * showing, launches a fresh Dashboard and finishes the current one.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belsalix.app.R;

class DashboardUpgradeContinueListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final Dialog dialog;

    public DashboardUpgradeContinueListener(Dashboard dashboard, Dialog dialog) {
        this.dashboard = dashboard;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!(this.dialog == null || !this.dialog.isShowing() || this.dialog == null)) {
            this.dialog.dismiss();
        }
        this.dashboard.startActivity(new Intent(this.dashboard, Dashboard.class));
        this.dashboard.finish();
        // The transition is overridden right after finish, so the new dashboard slides in from the
        // left instead of using the default animation.
        this.dashboard.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
