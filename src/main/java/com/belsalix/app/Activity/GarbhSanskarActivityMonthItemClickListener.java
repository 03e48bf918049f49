/*
 * Handles a tap in the month list dialog: it stores the chosen month's monthNumber in the
 * activity's extraText, then closes the dialog.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.MonthModel;

class GarbhSanskarActivityMonthItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final GarbhSanskarActivity activity;
    public final Dialog dialog;

    public GarbhSanskarActivityMonthItemClickListener(GarbhSanskarActivity garbhSanskarActivity, Dialog dialog) {
        this.activity = garbhSanskarActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(int i) {
        this.activity.extraText = ((MonthModel) this.activity.monthList.get(i)).monthNumber;
        // Only a "paid" subscription may pick freely. For any other plan, every month except "2"
        // opens the upgrade dialog, and extraText keeps the chosen value either way.
        if (!this.activity.subscriptionType.equals("paid") && !this.activity.extraText.equals("2")) {
            this.activity.showUpgradeDialog();
        }
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
