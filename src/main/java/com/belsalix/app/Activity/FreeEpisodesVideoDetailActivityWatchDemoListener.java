/*
 * Handles the watch-demo button of the upgrade dialog by leaving the episode screen. After
 * dismissing the dialog it opens GarbhSanskarActivity when the plan status is "free" and
 * GarbhSanskarPaidActivity otherwise. These are the same targets as the activity's back handling,
 * with the same slide transition.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belsalix.app.R;

class FreeEpisodesVideoDetailActivityWatchDemoListener implements View.OnClickListener {
    public final FreeEpisodesVideoDetailActivity activity;
    public final Dialog dialog;

    public FreeEpisodesVideoDetailActivityWatchDemoListener(FreeEpisodesVideoDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first so the dialog's window is closed before its activity finishes.
        if (this.dialog.isShowing())
            this.dialog.dismiss();
        // planStatus holds the same getUserType value that FreeEpisodesVideoDetailActivityContinueListener reads as planType.
        if (this.activity.planStatus.equals("free")) {
            this.activity.startActivity(new Intent(this.activity, GarbhSanskarActivity.class));
            this.activity.finish();
            this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            this.activity.startActivity(new Intent(this.activity, GarbhSanskarPaidActivity.class));
            this.activity.finish();
            this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        }
    }
}
