/*
 * Handles a tap on a time-slot row. When the device is online, it stores that slot's slotEndTime
 * as FreeHomeActivity.bookingSlot, shows it in the given TextView and closes the slot dialog. When
 * offline, it shows only the internet-check toast and changes nothing.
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

class FreeHomeActivityBookingSlotListener implements RecyclerItemClickListener.OnItemClickListener {
    final FreeHomeActivity activity;
    final ArrayList list;
    final  TextView textView;
    final Dialog dialog;

    public FreeHomeActivityBookingSlotListener(FreeHomeActivity activity, ArrayList list, TextView textView, Dialog dialog) {
        this.activity = activity;
        this.list = list;
        this.textView = textView;
        this.dialog = dialog;
    }
    @Override
    public void onItemClick(int position) {
        if (NetworkConnection.isConnected(activity)){
            // position indexes the raw list passed in, so the list must be in the same order as
            // the rows on screen. An index past its end throws.
            activity.bookingSlot = ((TimeSlotModel) list.get(position)).slotEndTime;
            textView.setText(((TimeSlotModel) list.get(position)).slotEndTime);

            if (dialog.isShowing()){
                dialog.dismiss();
            }

        }else {
            Toast.makeText(activity, ""+activity.getResources().getString(R.string.internate_check), Toast.LENGTH_SHORT).show();
        }
    }

}
