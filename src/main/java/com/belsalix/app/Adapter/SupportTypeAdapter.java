/*
 * Shows the name of each CategoryModel in the given list as one text row inflated from
 * item_month_name. The static MyViewHolder looks up the month_name text view once when it is
 * created. onBindViewHolder re-reads the holder's own adapter position, overwriting the passed
 * one, before copying that entry's name into the text view.
 */
package com.belsalix.app.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Model.CategoryModel;
import com.belsalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class SupportTypeAdapter extends RecyclerView.Adapter {

    public final List<CategoryModel> categories;

    /**
     * The caller's list is stored, not copied.
     */
    public SupportTypeAdapter(ArrayList<CategoryModel> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.item_month_name, parent, false);
        return new MyViewHolder(itemView);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView monthName;

        public MyViewHolder(View itemView) {
            super(itemView);
            monthName = itemView.findViewById(R.id.month_name);
        }
    }


    /**
     * Each position is its own view type, so holders are only reused for the same row; ids
     * likewise equal positions.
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
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder holder1 = (MyViewHolder) holder;
        position = holder1.getAdapterPosition();

        String name = categories.get(position).name;
        holder1.monthName.setText(name);
    }

}
