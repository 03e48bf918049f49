/*
 * Lists the name field of each CategoryModel, one TextView per row. Rows inflate item_month_name,
 * and the holder finds its view with findViewById. The list is held by reference, and getItemCount
 * reads its current size on each call.
 */
package com.belsalix.app.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Model.CategoryModel;
import com.belsalix.app.R;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    public final List<CategoryModel> months;

    /**
     * Static holder that caches the month_name TextView once, so binding does no view lookup.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView monthName;

        public MyViewHolder(View v) {
            super(v);
            monthName = v.findViewById(R.id.month_name);
        }
    }

    public CategoryAdapter(List<CategoryModel> months) {
        this.months = months;
    }

    /**
     * Each position gets a distinct view type, so holders are recycled only within the same
     * position.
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
        final CategoryAdapter.MyViewHolder itemControllerTitle = (CategoryAdapter.MyViewHolder) holder;
        // The list index comes from holder.getAdapterPosition(), not from the position argument.
        final int uPosition_staggered = holder.getAdapterPosition();
        // getAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not attached to
        // a known position, and months.get(-1) would throw.
        final String month = months.get(uPosition_staggered).name;
        itemControllerTitle.monthName.setText(month);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }
}
