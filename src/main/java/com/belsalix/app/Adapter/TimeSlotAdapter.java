/*
 * Lists time slots as clickable boxes, each showing a slot's slotEndTime, with at most one box
 * marked as selected. A click listener on each row stores that row's position in selectedPosition
 * and reports it to the ItemClickListenerExplainer. It then makes every row rebind.
 * onBindViewHolder paints the box blue when its position equals selectedPosition and gray
 * otherwise.
 */
package com.belsalix.app.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Interface.ItemClickListenerExplainer;
import com.belsalix.app.Model.TimeSlotModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class TimeSlotAdapter extends RecyclerView.Adapter {
    public final ArrayList<TimeSlotModel> timeSlots;
    public final ItemClickListenerExplainer listener;
    /**
     * -1 matches no adapter position, so every box stays gray until the first click.
     */
    public int selectedPosition = -1;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout slotLayout;
        public final TextView timeText;

        public MyViewHolder(View view) {
            super(view);
            this.timeText = (TextView) view.findViewById(R.id.txttoday);
            this.slotLayout = (RelativeLayout) view.findViewById(R.id.layboxdate1);
        }
    }

    public TimeSlotAdapter(ArrayList<TimeSlotModel> timeSlots, ItemClickListenerExplainer listener) {
        this.timeSlots = timeSlots;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates from the parent's context, so the adapter keeps no Context of its own.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_time_slot_layout, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        int adapterPosition = viewHolder.getAdapterPosition();
        viewHolder.timeText.setText(this.timeSlots.get(adapterPosition).slotEndTime);
        // A new listener is made on each bind, holding the position it was bound with.
        viewHolder.slotLayout.setOnClickListener(new TimeSlotAdapterSlotClickListener(this, adapterPosition, viewHolder));
        // Example: after a click on row 2, selectedPosition is 2, so the rebind paints row 2 blue
        // and every other row gray.
        if (this.selectedPosition == adapterPosition) {
            viewHolder.slotLayout.setBackgroundResource(R.drawable.slot_exp_btn_blue);
        } else {
            viewHolder.slotLayout.setBackgroundResource(R.drawable.slot_exp_btn_gray);
        }
    }

    /**
     * Each position gets its own view type, so a holder is never recycled across positions.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemCount() {
        ArrayList<TimeSlotModel> slots = this.timeSlots;
        // A null list counts as zero rows instead of throwing.
        if (slots != null) {
            return slots.size();
        }
        return 0;
    }
}
