/*
 * Shows time slots as RecyclerView rows, each a single TextView filled from a TimeSlotModel's
 * slotEndTime. The holder finds its TextView with findViewById instead of ButterKnife, and the
 * adapter keeps no activity, taking the inflater from the parent's context.
 */
package com.belsalix.app.Adapter;

import android.view.ViewGroup;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Model.TimeSlotModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class PreConceiveTimeSlotAdapter extends RecyclerView.Adapter {

    public final ArrayList<TimeSlotModel> timeSlots;

    public PreConceiveTimeSlotAdapter(ArrayList timeSlots) {
        this.timeSlots = timeSlots;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemtimeslotpreconceive, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // The index comes from the holder's adapter position, not from the position argument.
        int p = holder.getAdapterPosition();

        holder.timeSlotText.setText(timeSlots.get(p).slotEndTime);
        // This second setText replaces the plain text just set, so the row shows slotEndTime with
        // its HTML tags rendered.
        holder.timeSlotText.setText(Html.fromHtml(timeSlots.get(p).slotEndTime, Html.FROM_HTML_MODE_COMPACT));

    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }


    /**
     * Static, unlike the other adapters' holders, so it keeps no reference to the adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeSlotText;

        public MyViewHolder(View itemView) {
            super(itemView);
            timeSlotText = itemView.findViewById(R.id.timeslot1);
            TextView view = itemView.findViewById(R.id.view);
        }
    }
}
