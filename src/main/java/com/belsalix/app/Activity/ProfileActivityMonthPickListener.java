/*
 * Handles a tap on a row of the month dialog. It copies that row's monthName into the given text
 * view, stores the row's monthNumber in activity.selectedMonth and closes the dialog. The position
 * indexes activity.itemList, so this relies on that list being the one the dialog is showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.TextView;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.MonthModel;

/**
 * Row click in the month list. The label is shown to the user, and the month number is what ProfileActivityMonthSubmitClickListener
 * sends.
 */
class ProfileActivityMonthPickListener
implements RecyclerItemClickListener.OnItemClickListener {
    public final ProfileActivity activity;
    public final TextView textView;
    public final Dialog dialog;

    public ProfileActivityMonthPickListener(ProfileActivity activity, TextView textView, Dialog dialog) {
        this.activity = activity;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(int position) {
        ProfileActivity activity = this.activity;
        String monthName = ((MonthModel) activity.itemList.get(position)).monthName;
        this.textView.setText(monthName);
        // ProfileActivityMonthUpdateCallback later writes this same number into users_month and
        // Session.
        activity.selectedMonth = ((MonthModel) activity.itemList.get(position)).monthNumber;
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
