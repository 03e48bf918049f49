/*
 * Lists the day field of each DayModel in a RecyclerView. Rows reuse the item_month_name layout
 * and its month_name TextView. The ArrayList passed in is kept by reference, so later edits show
 * after the caller notifies the adapter.
 */
package com.belsalix.app.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Model.DayModel;
import com.belsalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class DaysAdapter extends RecyclerView.Adapter {

    public final List<DayModel> days;

    /**
     * Looks up month_name once per inflated row and keeps it in a final field.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView monthName;

        public MyViewHolder(View v) {
            super(v);
            monthName = v.findViewById(R.id.month_name);
        }
    }

    /**
     * The ArrayList is stored without copying and exposed through a List-typed field.
     */
    public DaysAdapter(ArrayList<DayModel> days) {
        this.days = days;
    }

    /**
     * Returning the position makes every row its own view type, so rows at different positions
     * never share a holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_month_name, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final DaysAdapter.MyViewHolder itemControllerTitle = (DaysAdapter.MyViewHolder) holder;
        // The list index comes from holder.getAdapterPosition(), not from the position argument.
        final int uPosition_staggered = holder.getAdapterPosition();
        // Although the local is named month, it holds the DayModel's day string.
        final String month = days.get(uPosition_staggered).day;
        itemControllerTitle.monthName.setText(month);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
