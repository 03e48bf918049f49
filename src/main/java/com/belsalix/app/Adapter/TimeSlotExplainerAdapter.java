/*
 * Shows each TimeSlotModel's slotEndTime as HTML-rendered text, one row per slot, with no click
 * handling or selection state. onCreateViewHolder inflates the row and looks up its single text
 * view, and onBindViewHolder fills it from the slot at the holder's adapter position.
 */
package com.belsalix.app.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Model.TimeSlotModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class TimeSlotExplainerAdapter extends RecyclerView.Adapter {
    /**
     * Used as is; a null list makes getItemCount throw.
     */
    public final ArrayList<TimeSlotModel> timeSlots;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeText;

        public MyViewHolder(View view) {
            super(view);
            this.timeText = (TextView) view.findViewById(R.id.txttime2);
        }
    }

    public TimeSlotExplainerAdapter(ArrayList<TimeSlotModel> timeSlots) {
        this.timeSlots = timeSlots;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemtimeslotexplaineradapter, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        int adapterPosition = viewHolder.getAdapterPosition();
        viewHolder.timeText.setText(this.timeSlots.get(adapterPosition).slotEndTime);
        // Replaces the plain text set just above. Html.fromHtml with the flags value 63 parses
        // slotEndTime, so its tags become styling instead of literal text.
        viewHolder.timeText.setText(Html.fromHtml(this.timeSlots.get(adapterPosition).slotEndTime, 63));
    }

    /**
     * Returning the position gives each row its own view type, as in TimeSlotAdapter.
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
        // Unlike TimeSlotAdapter, there is no null check here, so a null list throws a
        // NullPointerException.
        return this.timeSlots.size();
    }
}
