/*
 * Shows each MonthModel's monthName as one text row. Each holder looks up its TextView once, and
 * binding only sets that view's text.
 */
package com.belsalix.app.Adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Model.MonthModel;
import com.belsalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MyViewHolder> {
    public final List<MonthModel> months;

    public MonthAdapter(ArrayList<MonthModel> months) {
        this.months = months;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_name, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The holder's current adapter position replaces the passed index before the list lookup.
        position = holder.getAdapterPosition();
        holder.monthName.setText(months.get(position).monthName);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns NO_ID for every row, so the adapter offers no stable ids.
        return RecyclerView.NO_ID;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView monthName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            this.monthName = itemView.findViewById(R.id.month_name);
        }
    }
}
