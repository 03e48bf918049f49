/*
 * Handles the upgrade button in the free user's lock dialog. It dismisses the dialog if it is
 * showing, opens NewPaymentPricing and finishes the episode screen, so leaving pricing does not
 * come back here.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class FreeEpisodesVideoDetailActivityUpgradeListener implements View.OnClickListener {
    public final FreeEpisodesVideoDetailActivity activity;
    public final Dialog dialog;

    public FreeEpisodesVideoDetailActivityUpgradeListener(FreeEpisodesVideoDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.activity.startActivity(new Intent(this.activity, NewPaymentPricing.class));
        this.activity.finish();

    }
}
