/*
 * Lists MonthModel entries as single-text rows that show each month name. onCreateViewHolder
 * inflates the row, and the static MyViewHolder looks up its text view once. onBindViewHolder then
 * only sets the text for the holder's adapter position.
 */
package com.belsalix.app.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Model.MonthModel;
import com.belsalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class FreeHomeFilterMonthAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is stored as passed, not copied, and both the item count and binding read
     * it live.
     */
    public final List<MonthModel> months;

    public FreeHomeFilterMonthAdapter(ArrayList<MonthModel> months) {
        this.months = months;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_month_name_home_filter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The holder's adapter position, not position1, picks the month.
        int position = holder.getAdapterPosition();
        String month = months.get(position).monthName;
        viewHolder.monthName.setText(month);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView monthName;

        public MyViewHolder(View itemView) {
            super(itemView);
            monthName = itemView.findViewById(R.id.month_name);
        }
    }
}
