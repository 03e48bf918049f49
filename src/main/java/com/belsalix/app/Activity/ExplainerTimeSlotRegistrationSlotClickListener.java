/*
 * Handles a tap on a row of the slot-picker dialog. The row position indexes the activity's
 * timeSlots list, and that slot's id goes into both selectedSlotId and bookingSlotId, which lets
 * the next button book. The slot's batch text is passed to AppUtils.appendToView with
 * Edt_user_day, and then the dialog closes.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.TextView;

import app.dialog.AppUtils;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;

class ExplainerTimeSlotRegistrationSlotClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final ExplainerTimeSlotRegistration activity;
    public final Dialog dialog;

    public ExplainerTimeSlotRegistrationSlotClickListener(ExplainerTimeSlotRegistration activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(int position) {
        this.activity.selectedSlotId = this.activity.timeSlots.get(position).id;
        this.activity.bookingSlotId = this.activity.timeSlots.get(position).id;

        TextView view = this.activity.Edt_user_day;
        AppUtils.appendToView(new StringBuilder(""), this.activity.timeSlots.get(position).batch, view);

        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
