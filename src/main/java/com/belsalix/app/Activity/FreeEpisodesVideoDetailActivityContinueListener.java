/*
 * Sends the user from the free video detail screen to the Garbh Sanskar home that matches their
 * plan when they choose to continue from the upgrade dialog.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belsalix.app.R;

/**
 * Continue button of the upgrade dialog. It closes the dialog and routes by planType, the same way
 * onBackPressed does, with the same slide animation.
 */
class FreeEpisodesVideoDetailActivityContinueListener implements View.OnClickListener {
    public final FreeEpisodesVideoDetailActivity activity;
    public final Dialog dialog;

    public FreeEpisodesVideoDetailActivityContinueListener(FreeEpisodesVideoDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // Only the exact text free picks the free home; any other value goes to the paid one, and
        // a null planType throws here.
        if (this.activity.planType.equals("free")) {
            this.activity.startActivity(new Intent(this.activity, GarbhSanskarActivity.class));
            // The transition is overridden after finish so that the slide applies to this exit.
            this.activity.finish();
            this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else {
            this.activity.startActivity(new Intent(this.activity, GarbhSanskarPaidActivity.class));
            this.activity.finish();
            this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
