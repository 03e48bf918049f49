/*
 * Opens a dialog that lists the time slots in timeSlot and hands each tap on a row to
 * FreeUserDashboardBookingSlotPickListener. The same list object is given to both the adapter and
 * the pick listener, so the position a tap reports indexes the very element that row shows. The
 * picked slot ends up in editText and in the dashboard's selectedSlotId.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Adapter.PreConceiveTimeSlotAdapter;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.R;

import java.util.ArrayList;

class FreeUserDashboardBookingSlotClickListener implements View.OnClickListener
{
    public final FreeUserDashboard dashboard;
    public final TextView editText;
    public final ArrayList timeSlot;
    
    public FreeUserDashboardBookingSlotClickListener(final FreeUserDashboard dashboard, final TextView editText, final ArrayList timeSlot) {
        this.dashboard = dashboard;
        this.editText = editText;
        this.timeSlot = timeSlot;
    }
    
    @Override
    public final void onClick(final View view) {
        final Dialog dialog = new Dialog(this.dashboard);
        // FEATURE_NO_TITLE must come before setContentView or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.preconceive_slot_booking_pop);
        // Taps outside the dialog do not close it; the pick listener dismisses it once a slot is
        // chosen.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 90% of the screen, e.g. 1080 px gives 972 px. The height wraps the content.
        final int width = (int)(this.dashboard.getResources().getDisplayMetrics().widthPixels * 0.9);
        final int heightPixels = this.dashboard.getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // If show throws BadTokenException, the trace is printed and the list is still wired up on
        // the dialog that did not appear.
        try {
            dialog.show();
        }
        catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }
        final RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.recycleviewtimeslot);
        // Rows are stacked vertically in list order, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new PreConceiveTimeSlotAdapter(this.timeSlot));
        // Clicks go to FreeUserDashboardBookingSlotPickListener, which also closes this dialog.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this.dashboard, new FreeUserDashboardBookingSlotPickListener(this.dashboard, this.timeSlot, this.editText, dialog)));
    }
}
