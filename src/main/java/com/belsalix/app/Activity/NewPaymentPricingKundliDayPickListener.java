/*
 * Handles a tap on a row of the day list. The row's day text goes into the label, its dayLabel
 * goes into the activity's birthDay, and the dialog closes.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.TextView;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;

class NewPaymentPricingKundliDayPickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final NewPaymentPricing pricing;
    public final Dialog dialog;
    public final TextView label;

    public NewPaymentPricingKundliDayPickListener(NewPaymentPricing newPaymentPricing, TextView textView, Dialog dialog) {
        this.pricing = newPaymentPricing;
        this.label = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(int position) {
        // position indexes kundliDayOptions directly, so the list shown in the rows must match the
        // activity's list in order and size.
        this.label.setText(this.pricing.kundliDayOptions.get(position).day);
        this.pricing.birthDay = this.pricing.kundliDayOptions.get(position).dayLabel;
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
