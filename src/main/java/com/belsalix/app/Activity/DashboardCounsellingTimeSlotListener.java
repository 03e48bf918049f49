/*
 * On click, builds a dialog with no title and a transparent background, holding a vertical list of
 * the given time slots shown through PreConceiveTimeSlotAdapter. A tap on a row goes to
 * Dashboard$128, which receives the same slot list, the target text view and this dialog, so the
 * tap handler can fill in the text and close the dialog.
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

class DashboardCounsellingTimeSlotListener implements View.OnClickListener {
    public final TextView slotTextView;
    public final ArrayList timeSlots;
    public final Dashboard dashboard;

    public DashboardCounsellingTimeSlotListener(Dashboard dashboard, TextView slotTextView, ArrayList timeSlots) {
        this.dashboard = dashboard;
        this.slotTextView = slotTextView;
        this.timeSlots = timeSlots;
    }

    @Override
    public final void onClick(View view) {
        dashboard.getClass();
        Dialog dialog = new Dialog(dashboard);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.preconceive_slot_booking_pop);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A BadTokenException, thrown when the screen's window is no longer valid, is only logged,
        // and the list below is still built on the dialog that did not appear.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycleviewtimeslot);
        // With reverseLayout set to false, the slots are listed top to bottom in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new PreConceiveTimeSlotAdapter(this.timeSlots));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(dashboard, new Dashboard$128(dashboard, this.timeSlots, this.slotTextView, dialog)));
    }
}
