/*
 * Item click handler for the day list. It shows the picked entry's day text in dayText, records
 * that entry's dayLabel as selectedDay on NewPaymentPricing, and closes the dialog.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.TextView;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;

class NewPaymentPricingDayPickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final NewPaymentPricing pricing;
    public final TextView dayText;
    public final Dialog dialog;

    public NewPaymentPricingDayPickListener(final NewPaymentPricing pricing, final TextView dayText, final Dialog dialog) {
        this.pricing = pricing;
        this.dayText = dayText;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(final int n) {
        // n indexes dayOptions directly, so the rows shown must be in the same order as
        // dayOptions. An out-of-range n throws before anything changes.
        final String day = pricing.dayOptions.get(n).day;
        this.dayText.setText(day);
        // dayLabel, not the displayed day, is stored. NewPaymentPricingMonthDaySubmitCallback saves it as "sday".
        pricing.selectedDay = pricing.dayOptions.get(n).dayLabel;
        final Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
