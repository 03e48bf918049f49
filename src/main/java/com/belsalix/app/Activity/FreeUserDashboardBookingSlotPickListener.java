/*
 * Handles a tap on one slot row. With a network connection it records the slot on the dashboard
 * and in the text view and closes the slot dialog; without one it only shows a toast, leaving the
 * dialog open and nothing changed.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.TimeSlotModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;

import java.util.ArrayList;

class FreeUserDashboardBookingSlotPickListener implements RecyclerItemClickListener.OnItemClickListener
{
    public final FreeUserDashboard dashboard;
    public final ArrayList timeSlot;
    public final Dialog timeSlotDailog;
    public final TextView txttimetop;
    
    public FreeUserDashboardBookingSlotPickListener(final FreeUserDashboard dashboard, final ArrayList timeSlot, final TextView txttimetop, final Dialog timeSlotDailog) {
        this.dashboard = dashboard;
        this.timeSlot = timeSlot;
        this.txttimetop = txttimetop;
        this.timeSlotDailog = timeSlotDailog;
    }
    
    @Override
    public final void onItemClick(final int n) {
        if (NetworkConnection.isNetworkAvailable(this.dashboard)) {
            // The row's slotStartTime becomes selectedSlotId, which
            // FreeUserDashboardBookingSubmitListener later sends as slot_id, while the row's
            // slotEndTime is what the text view shows.
            this.dashboard.selectedSlotId = ((TimeSlotModel)this.timeSlot.get(n)).slotStartTime;
            this.txttimetop.setText(((TimeSlotModel)this.timeSlot.get(n)).slotEndTime);
            // The isShowing check avoids dismissing a dialog that is already closed.
            if (this.timeSlotDailog.isShowing()) {
                this.timeSlotDailog.dismiss();
            }
        }
        else {
            Toast.makeText(this.dashboard, this.dashboard.getResources().getString(R.string.internate_check), Toast.LENGTH_SHORT).show();
        }
    }
}
