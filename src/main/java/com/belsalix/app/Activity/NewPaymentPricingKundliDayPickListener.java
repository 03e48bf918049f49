package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.TextView;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.DayModel;

/**
 * Picks a day from kundliDayOptions, updates the label and closes the chooser dialog.
 */
class NewPaymentPricingKundliDayPickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final /* synthetic */ NewPaymentPricing this$0;
    public final /* synthetic */ Dialog val$dialog;
    public final /* synthetic */ TextView val$label;

    public NewPaymentPricingKundliDayPickListener(NewPaymentPricing newPaymentPricing, TextView textView, Dialog dialog) {
        this.this$0 = newPaymentPricing;
        this.val$label = textView;
        this.val$dialog = dialog;
    }

    @Override
    public final void onItemClick(int position) {
        // Position must index kundliDayOptions in the same order the list shows it.
        this.val$label.setText(((DayModel) this.this$0.kundliDayOptions.get(position)).day);
        // The label shows `day`, while birthDay keeps `dayLabel`, so the visible text and the
        // stored value can differ.
        this.this$0.birthDay = ((DayModel) this.this$0.kundliDayOptions.get(position)).dayLabel;
        if (this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
    }
}
