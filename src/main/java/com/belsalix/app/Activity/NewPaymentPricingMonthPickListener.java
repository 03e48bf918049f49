/*
 * Item click handler for the month list. It shows the picked entry's monthName in textView, stores
 * its monthNumber as selectedPregMonth on NewPaymentPricing, and dismisses the dialog.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.TextView;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;

class NewPaymentPricingMonthPickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final NewPaymentPricing pricing;
    public final TextView textView;
    public final Dialog dialog;

    public NewPaymentPricingMonthPickListener(final NewPaymentPricing pricing, final TextView textView, final Dialog dialog) {
        this.pricing = pricing;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(final int n) {
        // n indexes monthOptions directly, so an index outside the list throws before any text or
        // field changes.
        final String monthName = pricing.monthOptions.get(n).monthName;
        this.textView.setText(monthName);
        // This value is later saved as "smonth" by NewPaymentPricingMonthDaySubmitCallback.
        pricing.selectedPregMonth = pricing.monthOptions.get(n).monthNumber;
        final Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
