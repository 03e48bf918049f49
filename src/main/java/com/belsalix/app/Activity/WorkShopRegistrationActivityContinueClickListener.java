/*
 * Handles Continue in the success dialog: it dismisses the dialog if it is still showing, then
 * replaces the workshop screen with PreconceiveActivity when launchSource is "1" and with
 * GarbhSanskarActivity for any other value.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belsalix.app.R;

class WorkShopRegistrationActivityContinueClickListener implements View.OnClickListener {
    public final WorkShopRegistrationActivity activity;
    public final Dialog dialog;

    public WorkShopRegistrationActivityContinueClickListener(WorkShopRegistrationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // The early return keeps the second startActivity from running after the first.
        if (this.activity.launchSource.equals("1")) {
            this.activity.startActivity(new Intent(this.activity, PreconceiveActivity.class));
            this.activity.finish();
            // Called after finish, this gives the switch a fade instead of the default animation.
            this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            return;
        }
        this.activity.startActivity(new Intent(this.activity, GarbhSanskarActivity.class));
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
