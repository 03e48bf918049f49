/*
 * Handles a tap in the month list by recording the tapped month in the dashboard and then closing
 * the list dialog.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.MonthModel;

class FreeUserDashboardMonthItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final FreeUserDashboard this$0;
    public final Dialog val$dialog;

    public FreeUserDashboardMonthItemClickListener(FreeUserDashboard this$0, Dialog dialog) {
        this.this$0 = this$0;
        this.val$dialog = dialog;
    }

    @Override
    public final void onItemClick(int position) {
        // The month is stored before the plan check, so it stays set even when the upgrade dialog
        // appears. The upgrade dialog shows unless planType is "paid" or the month is "2": a free
        // plan tapping month "5" keeps "5" and sees the dialog, while month "2" does not.
        this.this$0.selectedMonth = ((MonthModel) this.this$0.monthList.get(position)).monthNumber;
        if (!(this.this$0.planType.equals("paid") || this.this$0.selectedMonth.equals("2"))) {
            this.this$0.showUpgradeDialog();
        }
        if (this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
    }
}
