/*
 * Handles a tap on a month in the picker list. It shows the month picked from the screen's
 * cachedItems in the given text view and stores it on the screen. A paid account saves the month
 * to the session and fetches that month's details, or shows a toast when offline. Any other
 * membership is pinned to month 2, and picking another month opens an upgrade dialog whose buttons
 * go to the DashboardUpgrade listeners. The picker dialog closes at the end on both paths.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.MonthModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import app.dialog.AppUtils;

class DashboardMonthPickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final Dashboard dashboard;
    public final TextView monthText;
    public final Dialog pickerDialog;

    public DashboardMonthPickListener(Dashboard dashboard, TextView textView, Dialog dialog) {
        this.dashboard = dashboard;
        this.monthText = textView;
        this.pickerDialog = dialog;
    }

    @Override
    public final void onItemClick(int i) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(dashboard.getResources().getString(R.string.txt_pregnancymonth));
        stringBuilder.append(" ");
        // i is the tapped adapter position and indexes cachedItems, so the list must match what
        // the picker shows. An index out of range throws.
        stringBuilder.append(((MonthModel) dashboard.cachedItems.get(i)).monthNumber);
        this.monthText.setText(stringBuilder.toString());
        // pregnancyMonth and selectedMonth both take the picked value. The free branch tests
        // selectedMonth, not the session value it has just set.
        dashboard.pregnancyMonth = ((MonthModel) dashboard.cachedItems.get(i)).monthNumber;
        dashboard.selectedMonth = dashboard.pregnancyMonth;
        // Any membershipType other than exactly paid takes the free branch. A null membershipType
        // would throw here.
        if (!dashboard.membershipType.equals("paid")) {
            // Free accounts are limited to month 2
            Session.getInstance(dashboard).setCurrMonth("2");
            TextView textView = this.monthText;
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(dashboard.getResources().getString(R.string.txt_pregnancymonth));
            stringBuilder2.append(" 2 ");
            stringBuilder2.append(dashboard.getResources().getString(R.string.txt_free2));
            // The label is overwritten at once, so a free account sees month 2 with the free
            // suffix whatever was tapped.
            textView.setText(stringBuilder2.toString());
            // Picking month 2 itself shows no upgrade dialog. Any other month, for example 5,
            // does.
            if (!dashboard.selectedMonth.equals("2")) {
                Dialog dialog = new Dialog(dashboard);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_upgrade_account);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                // The dialog width is 90 percent of the screen width, truncated to int. For
                // example, a 1080 px screen gives 972 px. The height argument -2 equals
                // LayoutParams.WRAP_CONTENT.
                int width = (int) (dashboard.getResources().getDisplayMetrics().widthPixels * 0.9);
                RelativeLayout outerLayout = (RelativeLayout) AppUtils.setDialogSize(dialog, width, -2, R.id.relative);
                Button upgradeButton = (Button) dialog.findViewById(R.id.btnupgrade);
                Button continueButton = (Button) dialog.findViewById(R.id.btncontinue);
                Button watchDemoButton = (Button) dialog.findViewById(R.id.btnwatchdemo);
                Button trialButton = (Button) dialog.findViewById(R.id.btn7daytrail);
                ImageView upgradeImage = (ImageView) dialog.findViewById(R.id.imgupgrade);
                TextView titleText = (TextView) dialog.findViewById(R.id.first_title);
                TextView accountText = (TextView) dialog.findViewById(R.id.account);
                // Only EN gets the first upgrade image. Every other language code uses the other
                // drawable.
                if (dashboard.languageCode.equals("EN")) {
                    upgradeImage.setImageResource(R.drawable.txt_upgrade_kare);
                } else {
                    upgradeImage.setImageResource(R.drawable.upgrade_kare_hi);
                }
                // FROM_HTML_MODE_COMPACT renders the markup in these string resources. This
                // overload of Html.fromHtml requires API 24 or later.
                trialButton.setText(Html.fromHtml(dashboard.getString(R.string.upgrade_kre_7daytrail), Html.FROM_HTML_MODE_COMPACT));
                upgradeButton.setText(Html.fromHtml(dashboard.getString(R.string.upgrade_kre), Html.FROM_HTML_MODE_COMPACT));
                accountText.setText(Html.fromHtml(dashboard.getString(R.string.account_upgrade), Html.FROM_HTML_MODE_COMPACT));
                titleText.setText(Html.fromHtml(dashboard.getString(R.string.coming_garbhsanskar), Html.FROM_HTML_MODE_COMPACT));
                watchDemoButton.setOnClickListener(new DashboardUpgradeWatchDemoListener(dashboard, dialog));
                upgradeButton.setOnClickListener(new DashboardUpgradeClickListener(dashboard, dialog));
                continueButton.setOnClickListener(new DashboardUpgradeContinueListener(dashboard, dialog));
                outerLayout.setOnClickListener(new DashboardUpgradeOutsideTapListener(dialog));
                // The trial button is visible only when the session trial status is exactly yes.
                // Its click listener is attached either way.
                if (Session.getInstance(dashboard).getTrialStatus().equals("yes")) {
                    trialButton.setVisibility(View.VISIBLE);
                } else {
                    trialButton.setVisibility(View.GONE);
                }
                trialButton.setOnClickListener(new DashboardUpgradeTrialListener(dialog));
            }
        } else {
            // Paid accounts store the picked month unchanged.
            Session.getInstance(dashboard).setCurrMonth(dashboard.selectedMonth);
            if (NetworkConnection.isConnected(dashboard)) {
                // The callback is set before the fetch so that its reply goes to DashboardMonthDetailsCallback.
                dashboard.resultCallback = new DashboardMonthDetailsCallback(dashboard);
                dashboard.fetchMonthDetails(dashboard.pregnancyMonth);
            } else {
                Toast.makeText(dashboard, R.string.internate_check, Toast.LENGTH_SHORT).show();
            }
        }
        // The picker is closed on both branches, after any upgrade dialog has been opened over it.
        if (this.pickerDialog.isShowing()) {
            this.pickerDialog.dismiss();
        }
    }
}
